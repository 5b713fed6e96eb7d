/*
 * Diamond knight element with sortid 2. A single monster type, whose CustomEntity only forwards
 * its constructor to MonsterEntity, goes into the shared entity list. The constructor registers
 * its renderer handler and its attribute handler with the mod event bus, so the attribute map and
 * the renderer are supplied by those later events and not here.
 */
package net.obsatix.darkstuff.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.obsatix.darkstuff.DarkStuffModElements;
import net.obsatix.darkstuff.entity.renderer.KnightOfDiamondsRenderer;

/**
 * A mod element in the knights' layout: the entity type, its attribute map and its renderer hook.
 */
@DarkStuffModElements.ModElement.Tag
public class KnightOfDiamondsEntity extends DarkStuffModElements.ModElement {
  /**
   * Static and built once at class load, so the supplier added below, the attribute handler and
   * the registry all refer to the same type object.
   */
  public static EntityType entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
          .func_220321_a(0.6f, 1.8f).func_206830_a("knight_of_diamonds").setRegistryName("knight_of_diamonds");
  public KnightOfDiamondsEntity(DarkStuffModElements instance) {
    // Sortid 2 puts this element second in the sorted list, after the dark knight (1) and before
    // the pumpkin warlord (3).
    super(instance, 2);
    FMLJavaModLoadingContext.get().getModEventBus().register(new KnightOfDiamondsRenderer.ModelRegisterHandler());
    FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
  }
  @Override
  public void initElements() {
    elements.entities.add(() -> entity);
  }

  private static class EntityAttributesRegisterHandler {
    @SubscribeEvent
    public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
      // The attributes must be put for this type before the game can make a CustomEntity from it;
      // the key is the same static field that goes to the registry.
      event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
    }
  }

  public static class CustomEntity extends MonsterEntity {
    public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
    }
  }
}
