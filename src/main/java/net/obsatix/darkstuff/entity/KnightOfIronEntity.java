/*
 * Registers a dual-wielding melee monster type with a spawn egg and its attribute values, and
 * defines its per-instance behavior. The entity type lives in a static field built at class load.
 * The constructor subscribes the renderer and attribute handlers to the mod event bus, and
 * initElements passes suppliers for the type and the egg to the shared registry. Instances made on
 * the server or from a spawn packet all reach the same constructor, which equips both hands before
 * the goal, drop, sound and damage overrides take over.
 */
package net.obsatix.darkstuff.entity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.obsatix.darkstuff.DarkStuffModElements;
import net.obsatix.darkstuff.entity.renderer.KnightOfIronRenderer;
import net.obsatix.darkstuff.itemgroup.DarkStuffMCTItemGroup;

@DarkStuffModElements.ModElement.Tag
public class KnightOfIronEntity extends DarkStuffModElements.ModElement {
  /**
   * Unlike the other knight types, this one is classed as MONSTER; it is built once at load, with
   * CustomEntity constructors as both the server and the client factory.
   */
  public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
          .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
          .func_220321_a(0.6f, 1.8f).func_206830_a("knight_of_iron").setRegistryName("knight_of_iron");
  /**
   * Passes 18 to super unchanged and subscribes both handler instances to the mod event bus during
   * construction.
   */
  public KnightOfIronEntity(DarkStuffModElements instance) {
    super(instance, 18);
    FMLJavaModLoadingContext.get().getModEventBus().register(new KnightOfIronRenderer.ModelRegisterHandler());
    FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
  }

  @Override
  public void initElements() {
    // The egg and the entity lookup are deferred inside suppliers until the registry calls them;
    // the two ints are the egg colors, and the tab is DarkStuffMCTItemGroup.tab.
    elements.entities.add(() -> entity);
    elements.items.add(() -> new SpawnEggItem(entity, -6710887, -3355444, new Item.Properties()
            .func_200916_a(DarkStuffMCTItemGroup.tab)).setRegistryName("knight_of_iron_spawn_egg"));
  }

  private static class EntityAttributesRegisterHandler {
    @SubscribeEvent
    public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
      // Same chain as the other knights but with lower third and fourth values: 0.3, 40, 10 and 3
      // (the int widening to 3.0), built and stored under entity.
      AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
      attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3D);
      attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 40D);
      attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 10D);
      attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
      event.put(entity, attributes.func_233813_a_());
    }
  }

  @Override
  public void init(FMLCommonSetupEvent event) {
  }
  public static class CustomEntity extends MonsterEntity {
    public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
      // Ignores the packet and delegates to the type constructor, so client copies are equipped
      // just like server ones.
      this(entity, world);
    }
    public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
      // After setting field_70728_aV to zero and passing false to func_94061_f, the same one-item
      // stack type is placed separately in the main hand and the off hand, so each hand holds its
      // own stack.
      field_70728_aV = 0;
      func_94061_f(false);
      func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, 1));
      func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l, 1));
    }

    @Override
    public IPacket<?> func_213297_N() {
      return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_184651_r() {
      // This type passes true to MeleeAttackGoal and has no door goal, so the numbering runs 1 to
      // 10; targeting goals still go into field_70715_bh and movement goals into field_70714_bg.
      super.func_184651_r();
      field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
      field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(new Class[]{this.getClass()}));
      field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
      field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
      field_70714_bg.func_75776_a(5, new SwimGoal(this));
      field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ZombieEntity.class, true, true));
      field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SkeletonEntity.class, true, true));
      field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HuskEntity.class, true, true));
      field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, WitherSkeletonEntity.class, true, true));
      field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, StrayEntity.class, true, true));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
      return CreatureAttribute.field_223222_a_;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
      // One block stack is added after the base drops on every call, whatever the looting level.
      super.func_213333_a(source, looting, recentlyHitIn);
      func_199701_a_(new ItemStack(Blocks.field_150339_S, 1));
    }

    @Override
    public SoundEvent func_184639_G() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
      // The hurt sound is looked up in the Forge registry on each call and does not depend on the
      // damage source.
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent func_184615_bR() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
      // Arrows, judged by func_76364_f(), and the DamageSource.field_76367_g source are rejected
      // with false, so super never handles them; every other source is passed on unchanged.
      if (source.func_76364_f() instanceof ArrowEntity)
        return false;
      if (source == DamageSource.field_76367_g)
        return false;
      return super.func_70097_a(source, amount);
    }
  }
}
