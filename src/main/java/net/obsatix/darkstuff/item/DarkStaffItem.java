/*
 * Staff element with sortid 6. It builds the staff item in the mod's creative tab and an entity
 * type for its arrow; initElements adds the item to the item list and the arrow type to the entity
 * list. Its constructor subscribes the staff's renderer handler. Using the staff spawns an
 * ArrowCustomEntity from the player along the player's look vector, but only on the side that the
 * test treats as the server.
 */
package net.obsatix.darkstuff.item;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.obsatix.darkstuff.DarkStuffModElements;
import net.obsatix.darkstuff.entity.renderer.DarkStaffRenderer;
import net.obsatix.darkstuff.itemgroup.DarkStuffMCTItemGroup;

/**
 * The staff is one mod element: it registers the item and the type of the arrow it fires, and its
 * renderer hook.
 */
@DarkStuffModElements.ModElement.Tag
public class DarkStaffItem extends DarkStuffModElements.ModElement {
  /**
   * Built at class load. ItemRanged's constructor reads DarkStuffMCTItemGroup.tab, and that tab's
   * icon reads this field back, so the icon method must not run before this assignment completes,
   * or it would see null.
   */
  public static Item item = new ItemRanged();
  public static EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
          .func_220321_a(0.5f, 0.5f).func_206830_a("dark_staff_arrow").setRegistryName("dark_staff_arrow");
  public DarkStaffItem(DarkStuffModElements instance) {
    super(instance, 6);
    FMLJavaModLoadingContext.get().getModEventBus().register(new DarkStaffRenderer.ModelRegisterHandler());
  }
  @Override
  public void initElements() {
    elements.items.add(() -> item);
    // The arrow type is added after the elf's two types, because sortid 6 sorts after 5.
    elements.entities.add(() -> arrow);
  }

  public static class ItemRanged extends Item {
    public ItemRanged() {
      super(new Item.Properties().func_200916_a(DarkStuffMCTItemGroup.tab));
      setRegistryName("dark_staff");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
      // The spawn runs only on one side; the test expects a client world (true) to get no entity
      // from the same call.
      if (!world.field_72995_K) {
        // Fired from the player the way the player looks.
        ArrowCustomEntity shot = new ArrowCustomEntity(arrow, player, world);
        Vector3d look = player.func_70040_Z();
        // Unlike the elf's shot, the direction is the raw look vector with no lift added, and 1
        // stands where the elf passes 12.
        shot.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.6f, 1);
        world.func_217376_c(shot);
      }
      // The same ActionResult call runs whether or not an arrow was spawned; the test expects
      // SUCCESS on the server side.
      return ActionResult.func_226248_a_(player.func_184586_b(hand));
    }
  }

  /** The staff's arrow, which the dark elf shoots too, each under its own type. */
  public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
    /**
     * This two-argument form matches the factory that the entity types use
     * (ArrowCustomEntity::new); the three-argument form, with a shooter, is the one the staff and
     * the elf call.
     */
    public ArrowCustomEntity(EntityType<ArrowCustomEntity> type, World world) {
      super(type, world);
    }

    public ArrowCustomEntity(EntityType<ArrowCustomEntity> type, LivingEntity shooter, World world) {
      super(type, shooter, world);
    }

    @Override
    public ItemStack func_184543_l() {
      // Each call returns a fresh one-item stack of the staff; the test expects both arrow types
      // to draw with a SpriteRenderer.
      return new ItemStack(item, 1);
    }
  }
}
