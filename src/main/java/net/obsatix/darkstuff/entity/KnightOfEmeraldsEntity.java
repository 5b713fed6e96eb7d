/*
 * Builds one melee monster type, its spawn egg and its base attribute values, and hands them to
 * the mod's shared element registry. The static entity type is built once at class load, the
 * constructor subscribes a renderer handler and an attribute handler to the mod event bus, and
 * initElements adds suppliers for the type and the egg. Every CustomEntity, whether made on the
 * server through the type or on the client from a spawn packet, passes through the same
 * constructor and then takes its goals, drops, sounds and damage filtering from the overrides
 * below.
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
import net.obsatix.darkstuff.entity.renderer.KnightOfEmeraldsRenderer;
import net.obsatix.darkstuff.itemgroup.DarkStuffMCTItemGroup;

@DarkStuffModElements.ModElement.Tag
public class KnightOfEmeraldsEntity extends DarkStuffModElements.ModElement {
  /**
   * Built when the class loads, before any constructor or handler reads it, with AMBIENT as its
   * classification; both factories point at CustomEntity constructors, and the same id string
   * serves as the build name and the registry name.
   */
  public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
          .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
          .func_220321_a(0.6f, 1.8f).func_206830_a("knight_of_emeralds")
          .setRegistryName("knight_of_emeralds");
  /**
   * Both handlers are registered as instances while the element is constructed; the int given to
   * super is forwarded unchanged.
   */
  public KnightOfEmeraldsEntity(DarkStuffModElements instance) {
    super(instance, 8);
    FMLJavaModLoadingContext.get().getModEventBus().register(new KnightOfEmeraldsRenderer.ModelRegisterHandler());
    FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
  }
  @Override
  public void initElements() {
    // Both entries are suppliers, so entity is read and the SpawnEggItem is built only when the
    // registry calls them; the two ints are the egg's two colors, and the egg goes into
    // DarkStuffMCTItemGroup.tab.
    elements.entities.add(() -> entity);
    elements.items.add(() -> new SpawnEggItem(entity, -6710887, -16724992, new Item.Properties()
            .func_200916_a(DarkStuffMCTItemGroup.tab)).setRegistryName("knight_of_emeralds_spawn_egg"));
  }

  private static class EntityAttributesRegisterHandler {
    @SubscribeEvent
    public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
      // Starts from the MobEntity default map and reassigns after each call because each one
      // returns the builder; the four values set are 0.3, 40, 12 and 6, the int 6 widening to 6.0,
      // and the built map is stored against entity.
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
     * The packet contents are ignored: this delegates to the type constructor with the static
     * entity, so client copies get the same setup, equipment included.
     */
    public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
      this(entity, world);
    }
    public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
      // Sets field_70728_aV to zero and passes false to func_94061_f, then puts a stack of one
      // item in the main hand, which every instance receives.
      field_70728_aV = 0;
      func_94061_f(false);
      func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_234754_kI_, 1));
    }

    @Override
    public IPacket<?> func_213297_N() {
      // Forge's spawning packet is what lets the client build this entity through the custom
      // client factory and the packet constructor.
      return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_184651_r() {
      // super runs first, then movement and attack goals go into field_70714_bg and targeting
      // goals into field_70715_bh, numbered 1 to 11 across both; the targets are whatever hurts
      // it, then skeletons, zombies, husks, wither skeletons and strays.
      super.func_184651_r();
      field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
      field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(new Class[]{this.getClass()}));
      field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
      field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
      field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
      field_70714_bg.func_75776_a(6, new SwimGoal(this));
      field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SkeletonEntity.class, true, true));
      field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ZombieEntity.class, true, true));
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
      // Keeps the base drops and adds one block stack on every call, whatever the looting level or
      // recentlyHitIn value.
      super.func_213333_a(source, looting, recentlyHitIn);
      func_199701_a_(new ItemStack(Blocks.field_150475_bE, 1));
    }

    @Override
    public SoundEvent func_184639_G() {
      // Each sound getter looks up its event in the Forge registry on every call; ids without a
      // namespace resolve under minecraft.
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent func_184615_bR() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
      // Returns false without reaching super when the source's func_76364_f() is an ArrowEntity or
      // the source is DamageSource.field_76367_g, so none of the base damage handling runs for
      // those; every other source falls through to super.
      if (source.func_76364_f() instanceof ArrowEntity)
        return false;
      if (source == DamageSource.field_76367_g)
        return false;
      return super.func_70097_a(source, amount);
    }
  }
}
