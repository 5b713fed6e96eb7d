// Stand-in for Minecraft 1.16.5: health, attributes, equipment, damage and death. As in the engine,
// the attributes are the map that was put for the entity's type.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
  private final AttributeModifierMap attributes;
  private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
  private float health;

  protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
    super(type, world);
    attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
    health = func_110138_aP();
  }

  public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
    return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20)
        .func_233815_a_(Attributes.field_233821_d_, 0.7).func_233815_a_(Attributes.field_233826_i_, 0);
  }

  public double func_233637_b_(Attribute attribute) { return attributes.func_233804_a_(attribute); }
  public float func_110143_aJ() { return health; }
  public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }
  /**
   * Ignores whether the entity was removed, which Minecraft also checks.
   */
  public boolean func_70089_S() { return health > 0; }
  public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
  public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

  public boolean func_70097_a(DamageSource source, float amount) {
    if (!func_70089_S())
      return false;
    // Goes straight to health here; Minecraft first applies invulnerability time, armour and other
    // checks.
    health = Math.max(0, health - amount);
    if (!func_70089_S())
      func_70645_a(source);
    return true;
  }

  /**
   * Looting is always 0 and recentlyHit always true here; Minecraft derives both from the
   * attacker.
   */
  public void func_70645_a(DamageSource source) { func_213333_a(source, 0, true); }
  protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {}
  public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }
  protected SoundEvent func_184601_bQ(DamageSource source) { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")); }
  protected SoundEvent func_184615_bR() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")); }
}
