/*
 * JUnit tests that load the mod once and then check what its elements produced. They cover the
 * entity registry's order and contents, the staff and the knight spawn eggs in the mod's tab, the
 * knights' attribute values, and the renderer each registered type gets. They also check the two
 * ways an arrow is fired, from the dark elf and from the staff. A world is built with a boolean
 * that these tests treat as the client flag, with true meaning client.
 */
package net.obsatix.darkstuff;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.obsatix.darkstuff.entity.DarkElfEntity;
import net.obsatix.darkstuff.entity.KnightOfEmeraldsEntity;
import net.obsatix.darkstuff.entity.KnightOfGoldEntity;
import net.obsatix.darkstuff.entity.KnightOfIronEntity;
import net.obsatix.darkstuff.item.DarkStaffItem;
import net.obsatix.darkstuff.itemgroup.DarkStuffMCTItemGroup;
import org.junit.BeforeClass;
import org.junit.Test;

public class DarkStuffModTest {
  @BeforeClass
  public static void loadMod() throws Exception {
    // Runs once before every test in the class; each test reads registries, renderers or entity
    // types that it expects to be filled by then.
    StandInHost.load();
  }

  @Test
  public void registriesHoldWhatTheElementsAddInTheOrderOfTheirNumbers() {
    List<String> entities = new ArrayList<>();
    // Only the path part of each id is kept, so the namespace is checked separately, for single
    // ids, further down.
    for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
      entities.add(type.getRegistryName().func_110623_a());
    // The first seven follow sortid 1 to 6, with the elf's two adds in the order it makes them;
    // the gold, emerald and iron knights are expected after them, in that order.
    assertEquals(Arrays.asList("dark_knight", "knight_of_diamonds", "pumpkin_warlord", "entity_spawner_peko", "dark_elf", "dark_elf_arrow",
        "dark_staff_arrow", "knight_of_gold", "knight_of_emeralds", "knight_of_iron"), entities);
    assertSame(KnightOfEmeraldsEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dark_stuff:knight_of_emeralds")));
    assertSame(DarkStaffItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dark_stuff:dark_staff")));
    // Each egg id is built as the knight name plus _spawn_egg, for example
    // dark_stuff:knight_of_iron_spawn_egg, and it must return the mod's tab by identity.
    for (String knight : new String[] {"knight_of_emeralds", "knight_of_gold", "knight_of_iron"})
      assertSame(DarkStuffMCTItemGroup.tab, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dark_stuff", knight + "_spawn_egg")).func_77640_w());
  }

  @Test
  public void eachKnightHasTheAttributesItsElementPuts() {
    // Emeralds and gold share armor 12 and attack 6, while iron has 10 and 3; assertAttributes
    // also expects all three to share 40 and 0.3.
    assertAttributes(KnightOfEmeraldsEntity.entity, 12, 6);
    assertAttributes(KnightOfGoldEntity.entity, 12, 6);
    assertAttributes(KnightOfIronEntity.entity, 10, 3);
  }

  private static void assertAttributes(EntityType<?> type, double armor, double attack) {
    // Each call makes a new server-side world (false), so the three checks share no entity.
    LivingEntity knight = (LivingEntity) type.func_200721_a(new World(false));
    assertEquals(40, knight.func_110143_aJ(), 0);
    assertEquals(armor, knight.func_233637_b_(Attributes.field_233826_i_), 0);
    assertEquals(attack, knight.func_233637_b_(Attributes.field_233823_f_), 0);
    assertEquals(0.3, knight.func_233637_b_(Attributes.field_233821_d_), 0);
  }

  @Test
  public void everyMobRendererFindsItsTextureAndEachArrowIsASprite() {
    for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
      // The renderer map is looked up by type. A type with no renderer gets null here, and null
      // fails either instanceof check below.
      EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(type);
      // Only the two arrow types expect a SpriteRenderer. Every other registered type, the knights
      // included, must get a BipedRenderer whose texture resource exists for an instance made in a
      // client world.
      if (type == DarkElfEntity.arrow || type == DarkStaffItem.arrow) {
        assertTrue(renderer instanceof SpriteRenderer);
      } else {
        assertTrue(renderer instanceof BipedRenderer);
        assertTrue(StandInHost.hasResource(renderer.func_110775_a(type.func_200721_a(new World(true)))));
      }
    }
  }

  @Test
  public void theDarkElfShootsItsArrowTowardItsTarget() {
    World world = new World(false);
    DarkElfEntity.CustomEntity elf = (DarkElfEntity.CustomEntity) DarkElfEntity.entity.func_200721_a(world);
    PlayerEntity target = new PlayerEntity(world);
    // The target at (0, 0, 20) gives the traced lift of 4 in the elf's attack; the test then
    // expects z motion above 1 and x within 0.2 of 0.
    target.func_70107_b(0, 0, 20);
    elf.func_82196_d(target, 1);
    // The test expects the shot to be the only entity at index 0, so this world must hold nothing
    // else.
    Entity arrow = world.entities.get(0);
    assertSame(DarkElfEntity.arrow, arrow.func_200600_R());
    assertTrue(arrow.func_213322_ci().field_72449_c > 1);
    assertEquals(0, arrow.func_213322_ci().field_72450_a, 0.2);
  }

  @Test
  public void theStaffFiresItsArrowTheWayThePlayerLooksOnTheServerOnly() {
    World world = new World(false);
    PlayerEntity player = new PlayerEntity(world);
    // With field_70177_z at 90, the staff's shot is expected to move along -x (below -1) with z
    // within 0.2 of 0.
    player.field_70177_z = 90;
    assertSame(ActionResultType.SUCCESS, DarkStaffItem.item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
    Entity arrow = world.entities.get(0);
    assertSame(DarkStaffItem.arrow, arrow.func_200600_R());
    assertTrue(arrow.func_213322_ci().field_72450_a < -1);
    assertEquals(0, arrow.func_213322_ci().field_72449_c, 0.2);
    // The same call in a client world (true) must leave that world empty.
    World client = new World(true);
    DarkStaffItem.item.func_77659_a(client, new PlayerEntity(client), Hand.MAIN_HAND);
    assertTrue(client.entities.isEmpty());
  }
}
