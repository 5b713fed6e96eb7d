// Stand-in for Minecraft 1.16.5: a goal is kept, never run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {}
