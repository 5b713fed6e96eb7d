// Stand-in for Minecraft 1.16.5: the engine's blocks that the mod names.
package net.minecraft.block;

public class Blocks {
  public static final Block field_150475_bE = new Block();
  public static final Block field_150340_R = new Block();
  public static final Block field_150339_S = new Block();
}
