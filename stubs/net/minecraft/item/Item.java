// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
  private final ItemGroup group;
  public Item(Item.Properties properties) { group = properties.group; }
  public ItemGroup func_77640_w() { return group; }

  @Override
  public Item func_199767_j() { return this; }
  /**
   * Always passes here; Minecraft first lets a food item start being eaten.
   */
  public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { return ActionResult.func_226250_c_(player.func_184586_b(hand)); }

  public static class Properties {
    private ItemGroup group;

    public Properties func_200916_a(ItemGroup group) {
      this.group = group;
      return this;
    }
  }
}
