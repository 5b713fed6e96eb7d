/*
 * Registers a melee monster type together with its spawn egg and attribute map, and defines how
 * each instance equips itself, picks targets, drops items, sounds and filters damage. The type is
 * built in a static field at class load, and the constructor subscribes the renderer and attribute
 * handlers to the mod event bus. initElements then gives the shared registry suppliers for the
 * type and the egg. Server-made and packet-made instances both finish in the type-based
 * constructor, so they share one setup.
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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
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
import net.obsatix.darkstuff.entity.renderer.KnightOfGoldRenderer;
import net.obsatix.darkstuff.itemgroup.DarkStuffMCTItemGroup;

@DarkStuffModElements.ModElement.Tag
public class KnightOfGoldEntity extends DarkStuffModElements.ModElement {
  /**
   * Evaluated once at class load with AMBIENT as the classification; the client factory is the
   * packet constructor, and "knight_of_gold" is used as both the build name and the registry name.
   */
  public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
          .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
          .func_220321_a(0.6f, 1.8f).func_206830_a("knight_of_gold").setRegistryName("knight_of_gold");
  /**
   * The int 7 goes to super unchanged; both handlers are attached to the mod event bus while this
   * element is constructed.
   */
  public KnightOfGoldEntity(DarkStuffModElements instance) {
    super(instance, 7);
    FMLJavaModLoadingContext.get().getModEventBus().register(new KnightOfGoldRenderer.ModelRegisterHandler());
    FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
  }

  @Override
  public void initElements() {
    // The lambdas defer reading entity and building the egg until the registry invokes them; the
    // egg's two color ints are the fixed pair shown, and it is listed in
    // DarkStuffMCTItemGroup.tab.
    elements.entities.add(() -> entity);
    elements.items.add(() -> new SpawnEggItem(entity, -6710887, -3407872, new Item.Properties()
            .func_200916_a(DarkStuffMCTItemGroup.tab)).setRegistryName("knight_of_gold_spawn_egg"));
  }

  private static class EntityAttributesRegisterHandler {
    @SubscribeEvent
    public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
      // Chains four overrides onto the MobEntity default map, which gives 0.3, 40, 12 and 6 (the
      // int widening to 6.0), then builds it and stores it under entity.
      AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
      attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3D);
      attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 40D);
      attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 12D);
      attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
      event.put(entity, attributes.func_233813_a_());
    }
  }

  @Override
  public void init(FMLCommonSetupEvent event) {
  }
  public static class CustomEntity extends MonsterEntity {
    /**
     * The spawn packet is not read: construction goes through the type constructor with the static
     * entity, so client copies get the same equipment.
     */
    public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
      this(entity, world);
    }
    public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
      // Sets field_70728_aV to zero, passes false to func_94061_f, and puts a stack of one item in
      // the main hand of every instance.
      field_70728_aV = 0;
      func_94061_f(false);
      func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B, 1));
    }

    @Override
    public IPacket<?> func_213297_N() {
      return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_184651_r() {
      super.func_184651_r();
      // Runs after super's goals are added; movement, door, look and swim goals go into
      // field_70714_bg, and retaliation plus five hostile-mob targets go into field_70715_bh,
      // numbered 1 to 11, with zombies listed ahead of skeletons here.
      field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
      field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(new Class[]{this.getClass()}));
      field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
      field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
      field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
      field_70714_bg.func_75776_a(6, new SwimGoal(this));
      field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ZombieEntity.class, true, true));
      field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SkeletonEntity.class, true, true));
      field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HuskEntity.class, true, true));
      field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WitherSkeletonEntity.class, true, true));
      field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, StrayEntity.class, true, true));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
      return CreatureAttribute.field_223222_a_;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
      // The base drops come first, then exactly one block stack is added on every death, whatever
      // the looting or recentlyHitIn value.
      super.func_213333_a(source, looting, recentlyHitIn);
      func_199701_a_(new ItemStack(Blocks.field_150340_R, 1));
    }

    @Override
    public SoundEvent func_184639_G() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
      // The source argument is ignored, so every kind of damage plays the same registry-resolved
      // hurt sound.
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent func_184615_bR() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
      // Arrow-caused hits and the DamageSource.field_76367_g source are turned away with false
      // before super is reached; every other source goes through the normal damage path.
      if (source.func_76364_f() instanceof ArrowEntity)
        return false;
      if (source == DamageSource.field_76367_g)
        return false;
      return super.func_70097_a(source, amount);
    }
  }
}
