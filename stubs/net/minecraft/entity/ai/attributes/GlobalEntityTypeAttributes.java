// Stand-in for Minecraft 1.16.5 and Forge 36: the attribute map of each living type. The player's
// is the engine's own; Forge's EntityAttributeCreationEvent adds the rest.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
  public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE_ATTRIBUTES = new HashMap<>(); // the stand-in's own
  static { FORGE_ATTRIBUTES.put(EntityType.field_200729_aH, LivingEntity.func_233639_cI_().func_233813_a_()); }

  public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
    AttributeModifierMap attributes = FORGE_ATTRIBUTES.get(type);
    if (attributes == null)
      throw new IllegalStateException("No attributes were put for " + type.getRegistryName());
    return attributes;
  }
}
