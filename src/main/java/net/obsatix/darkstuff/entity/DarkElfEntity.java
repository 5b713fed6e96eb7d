/*
 * Dark elf element with sortid 5. It builds two entity types, a ranged monster and a second type
 * around DarkStaffItem's arrow class, and adds both to the shared entity list in that order. Its
 * constructor subscribes a renderer handler and an attribute handler to the mod event bus. The
 * monster attacks through the IRangedAttackMob method, spawning an arrow of this file's own arrow
 * type aimed a little above its target.
 */
package net.obsatix.darkstuff.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.obsatix.darkstuff.DarkStuffModElements;
import net.obsatix.darkstuff.entity.renderer.DarkElfRenderer;
import net.obsatix.darkstuff.item.DarkStaffItem;

/**
 * A mod element in the knights' layout: the entity type, the type of the staff's arrow that the elf
 * shoots, its attribute map and its renderer hook.
 */
@DarkStuffModElements.ModElement.Tag
public class DarkElfEntity extends DarkStuffModElements.ModElement {
  /**
   * Static, so it is built when Class.forName loads this class during the reflective construction;
   * the supplier in initElements later hands this same instance to the registry event.
   */
  public static EntityType entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
          .func_220321_a(0.6f, 1.8f).func_206830_a("dark_elf").setRegistryName("dark_elf");
  /**
   * A separate type from DarkStaffItem.arrow. Both wrap ArrowCustomEntity but register under
   * different names, so the test can tell an elf's shot from a staff's.
   */
  public static EntityType arrow = EntityType.Builder.<DarkStaffItem.ArrowCustomEntity>func_220322_a(DarkStaffItem.ArrowCustomEntity::new, EntityClassification.MISC)
          .func_220321_a(0.5f, 0.5f).func_206830_a("dark_elf_arrow").setRegistryName("dark_elf_arrow");
  public DarkElfEntity(DarkStuffModElements instance) {
    // With 5, this element sorts after the mobs numbered 1 to 4 and before the staff at 6.
    super(instance, 5);
    FMLJavaModLoadingContext.get().getModEventBus().register(new DarkElfRenderer.ModelRegisterHandler());
    FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
  }
  @Override
  public void initElements() {
    elements.entities.add(() -> entity);
    elements.entities.add(() -> arrow);
  }

  private static class EntityAttributesRegisterHandler {
    @SubscribeEvent
    public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
      // Only the elf type gets attributes; the arrow type is not a LivingEntity and needs none.
      event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
    }
  }

  public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
    public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
    }

    @Override
    protected void func_184651_r() {
      super.func_184651_r();
      // RangedAttackGoal with move speed 1.25, one shot per 20 ticks, and a 10-block attack
      // radius.
      field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
      // Targets players only; the first true requires sight of the target.
      field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
      DarkStaffItem.ArrowCustomEntity shot = new DarkStaffItem.ArrowCustomEntity(arrow, this, field_70170_p);
      // Worked case from the test: with the target at (0, 0, 20) and the elf at the origin, dx = 0
      // and dz = 20, so the lift is sqrt(0 + 400) * 0.2 = 4 and the arrow's motion is mostly along
      // +z.
      double dx = target.func_226277_ct_() - func_226277_ct_();
      double dy = target.func_226278_cu_() - func_226278_cu_();
      double dz = target.func_226281_cx_() - func_226281_cx_();
      // Aimed above the target by a fifth of the distance, as the arrow falls on its way.
      shot.func_70186_c(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 12);
      field_70170_p.func_217376_c(shot);
    }
  }
}
