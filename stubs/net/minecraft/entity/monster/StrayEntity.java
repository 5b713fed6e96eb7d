// Stand-in for Minecraft 1.16.5: the mod names only this class.
package net.minecraft.entity.monster;

public class StrayEntity {}
