// Stand-in for Minecraft 1.16.5: a goal with its priority.
package net.minecraft.entity.ai.goal;

/**
 * Unlike the engine, equality here is not by inner goal, so a goal added twice is kept twice.
 */
public class PrioritizedGoal extends Goal {
  private final int priority;
  private final Goal inner;

  public PrioritizedGoal(int priority, Goal inner) {
    this.priority = priority;
    this.inner = inner;
  }

  public int func_220771_h() { return priority; }
  public Goal func_220772_j() { return inner; }
}
