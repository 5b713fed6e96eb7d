// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
  /**
   * Drops the mob and excluded types, unlike Minecraft, which keeps them.
   */
  public HurtByTargetGoal(MobEntity mob, Class<?>... excludedReinforcementTypes) {}
  public HurtByTargetGoal func_220794_a(Class<?>... excluded) { return this; }
}
