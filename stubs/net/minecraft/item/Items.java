// Stand-in for Minecraft 1.16.5: the engine's items that the mod names.
package net.minecraft.item;

public class Items {
  public static final Item field_234754_kI_ = new Item(new Item.Properties());
  public static final Item field_151010_B = new Item(new Item.Properties());
  public static final Item field_151040_l = new Item(new Item.Properties());
}
