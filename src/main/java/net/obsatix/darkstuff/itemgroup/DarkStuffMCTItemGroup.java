package net.obsatix.darkstuff.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.obsatix.darkstuff.item.DarkStaffItem;

/**
 * The mod's creative tab, which holds the spawn eggs and the staff.
 */
public class DarkStuffMCTItemGroup {
  /**
   * Tab label dark_stuff_mct. Its icon is a new one-staff stack on each call.
   */
  public static final ItemGroup tab = new ItemGroup("dark_stuff_mct") {
    @Override
    public ItemStack func_78016_d() {
      return new ItemStack(DarkStaffItem.item, 1);
    }
  };
}
