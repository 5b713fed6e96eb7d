/*
 * JUnit tests of the emerald, gold and iron knights. Each one is made from the type looked up in
 * ForgeRegistries by name, always in that order, so indexes 0, 1 and 2 mean emeralds, gold and
 * iron throughout. The tests check held items and the experience field, and read AI goals by
 * reflection from private selector fields. They also check which damage is refused, what a dying
 * knight drops, the knights' sounds, and that a spawn packet rebuilds the same knight in a client
 * world.
 */
package net.obsatix.darkstuff.entity;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;

public class KnightsTest {
  @BeforeClass
  public static void loadMod() throws Exception {
    // Runs once before all tests; each test looks up the knight types that it expects the mod to
    // have registered by then.
    StandInHost.load();
  }

  /** Emeralds, gold and iron, each made from its registered type. */
  private static MobEntity[] knights(World world) {
    // Each call makes new instances in the given world, so no two tests share a knight.
    return Stream.of("knight_of_emeralds", "knight_of_gold", "knight_of_iron").map(name -> (MobEntity) ForgeRegistries.ENTITIES
        .getValue(new ResourceLocation("dark_stuff", name)).func_200721_a(world)).toArray(MobEntity[]::new);
  }

  /**
   * getDeclaredField does not search superclasses, so callers name the class that declares the
   * field: MobEntity, GoalSelector or NearestAttackableTargetGoal.
   */
  private static Object field(Object owner, Class<?> declaring, String name) throws ReflectiveOperationException {
    Field field = declaring.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /** Each goal as its priority and its class, or the class it targets. */
  @SuppressWarnings("unchecked")
  private static List<String> goals(MobEntity mob, String selector) throws ReflectiveOperationException {
    List<String> goals = new ArrayList<>();
    // First the named selector is read from MobEntity, then GoalSelector's private set of
    // prioritized goals. The result keeps that set's iteration order, and the lists asserted below
    // are written in rising priority.
    for (PrioritizedGoal goal : (Set<PrioritizedGoal>) field(field(mob, MobEntity.class, selector), GoalSelector.class, "field_220892_d")) {
      Goal inner = goal.func_220772_j();
      // A target goal shows the entity class it hunts, read from its private field, so "7
      // SkeletonEntity" means a priority-7 target goal for skeletons; any other goal shows its own
      // class, for example "1 MeleeAttackGoal".
      Class<?> shown = inner instanceof NearestAttackableTargetGoal ? (Class<?>) field(inner, NearestAttackableTargetGoal.class, "field_75307_b") : inner.getClass();
      goals.add(goal.func_220771_h() + " " + shown.getSimpleName());
    }
    return goals;
  }

  @Test
  public void aKnightMadeInAServerWorldHoldsItsWeaponGivesNoExperienceAndHasItsGoals() throws ReflectiveOperationException {
    MobEntity[] knights = knights(new World(false));
    // Expected main-hand items in the same order as knights(), compared by Item identity.
    Item[] weapons = {Items.field_234754_kI_, Items.field_151010_B, Items.field_151040_l};
    for (int i = 0; i < 3; i++) {
      assertSame(weapons[i], knights[i].func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
      // field returns an Integer, and assertEquals compares it with a boxed 0, so the field must
      // hold exactly Integer 0; a Long would fail.
      assertEquals(0, field(knights[i], MobEntity.class, "field_70728_aV"));
      assertFalse(knights[i].func_175446_cd());
    }
    // Emeralds and gold share this list. Iron has no OpenDoorGoal, so its look and swim goals sit
    // one priority lower, at 4 and 5.
    List<String> goals = Arrays.asList("1 MeleeAttackGoal", "3 RandomWalkingGoal", "4 OpenDoorGoal", "5 LookRandomlyGoal", "6 SwimGoal");
    assertEquals(goals, goals(knights[0], "field_70714_bg"));
    assertEquals(goals, goals(knights[1], "field_70714_bg"));
    assertEquals(Arrays.asList("1 MeleeAttackGoal", "3 RandomWalkingGoal", "4 LookRandomlyGoal", "5 SwimGoal"), goals(knights[2], "field_70714_bg"));
    // Each knight keeps HurtByTargetGoal at 2. Emeralds rank skeletons before zombies at 7 and 8,
    // gold the reverse, and iron shifts everything down to start at 6; husk, wither skeleton and
    // stray follow in all three.
    assertEquals(Arrays.asList("2 HurtByTargetGoal", "7 SkeletonEntity", "8 ZombieEntity", "9 HuskEntity", "10 WitherSkeletonEntity", "11 StrayEntity"),
        goals(knights[0], "field_70715_bh"));
    assertEquals(Arrays.asList("2 HurtByTargetGoal", "7 ZombieEntity", "8 SkeletonEntity", "9 HuskEntity", "10 WitherSkeletonEntity", "11 StrayEntity"),
        goals(knights[1], "field_70715_bh"));
    assertEquals(Arrays.asList("2 HurtByTargetGoal", "6 ZombieEntity", "7 SkeletonEntity", "8 HuskEntity", "9 WitherSkeletonEntity", "10 StrayEntity"),
        goals(knights[2], "field_70715_bh"));
  }

  @Test
  public void onlyTheIronKnightHoldsASwordInItsOffHand() {
    MobEntity[] knights = knights(new World(false));
    // Compared with that very constant, not an equal stack, so the first two off hands must return
    // it unchanged.
    assertSame(ItemStack.field_190927_a, knights[0].func_184582_a(EquipmentSlotType.OFFHAND));
    assertSame(ItemStack.field_190927_a, knights[1].func_184582_a(EquipmentSlotType.OFFHAND));
    assertSame(Items.field_151040_l, knights[2].func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
  }

  @Test
  public void aKnightRefusesCactusDamageAndDiesOfOtherDamage() {
    for (MobEntity knight : knights(new World(false))) {
      // Trace: the refused 5 leaves health at 40, 15 then brings it to 25, which the next assert
      // checks, and 25 more reaches 0, so the knight must no longer count as alive.
      assertFalse(knight.func_70097_a(DamageSource.field_76367_g, 5));
      assertTrue(knight.func_70097_a(DamageSource.field_76377_j, 15));
      assertEquals(25, knight.func_110143_aJ(), 0);
      knight.func_70097_a(DamageSource.field_76377_j, 25);
      assertFalse(knight.func_70089_S());
    }
  }

  @Test
  public void anArrowsDamageIsRefusedWhileAPlainHitIsTaken() {
    World world = new World(false);
    MobEntity knight = knights(world)[0];
    // The arrow-sourced 10 is refused and health stays at 40; a plain 10 afterwards takes it to
    // 30.
    assertFalse(knight.func_70097_a(DamageSource.func_76353_a(new ArrowEntity(EntityType.field_200790_d, world), null), 10));
    assertEquals(40, knight.func_110143_aJ(), 0);
    assertTrue(knight.func_70097_a(DamageSource.field_76377_j, 10));
    assertEquals(30, knight.func_110143_aJ(), 0);
  }

  @Test
  public void aDyingKnightDropsOneOfItsBlocks() {
    World world = new World(false);
    List<Item> drops = new ArrayList<>();
    for (MobEntity knight : knights(world))
      knight.func_70645_a(DamageSource.field_76377_j);
    for (Entity entity : world.entities) {
      // Any entity that is not an ItemEntity fails this cast, so the deaths must leave only the
      // dropped items, one item each.
      assertEquals(1, ((ItemEntity) entity).func_92059_d().func_190916_E());
      drops.add(((ItemEntity) entity).func_92059_d().func_77973_b());
    }
    // The expected blocks follow the order of knights() and are compared by each block's item.
    assertEquals(Arrays.asList(Blocks.field_150475_bE.func_199767_j(), Blocks.field_150340_R.func_199767_j(), Blocks.field_150339_S.func_199767_j()), drops);
  }

  @Test
  public void aKnightsSoundsAreFoundInTheSoundRegistry() {
    // Only the emerald knight is checked; the expected ids are all in the minecraft namespace.
    KnightOfEmeraldsEntity.CustomEntity knight = (KnightOfEmeraldsEntity.CustomEntity) KnightOfEmeraldsEntity.entity.func_200721_a(new World(false));
    assertEquals(new ResourceLocation("minecraft", "entity.villager.ambient"), knight.func_184639_G().getRegistryName());
    assertEquals(new ResourceLocation("minecraft", "entity.generic.hurt"), knight.func_184601_bQ(DamageSource.field_76377_j).getRegistryName());
    assertEquals(new ResourceLocation("minecraft", "entity.generic.death"), knight.func_184615_bR().getRegistryName());
  }

  @Test
  public void aKnightsSpawnPacketMakesItOnTheClientThroughItsClientFactory() {
    World client = new World(true);
    MobEntity[] knights = knights(new World(false));
    for (MobEntity knight : knights)
      FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) knight.func_213297_N(), client);
    // Three packets must give exactly three client entities, in the same order, each matching its
    // server counterpart's class, type and main-hand item.
    assertEquals(3, client.entities.size());
    for (int i = 0; i < 3; i++) {
      MobEntity copy = (MobEntity) client.entities.get(i);
      assertSame(knights[i].getClass(), copy.getClass());
      assertSame(knights[i].func_200600_R(), copy.func_200600_R());
      assertSame(knights[i].func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b(), copy.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
    }
  }
}
