// Stand-in for Forge 36: the registries the mod and its host use. The sound registry holds the
// engine's sounds that the mod names.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class) EntityType.class);
  public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

  static {
    // Only these three; Forge's registry holds every vanilla sound.
    for (String name : new String[] {"entity.villager.ambient", "entity.generic.hurt", "entity.generic.death"}) {
      ResourceLocation location = new ResourceLocation(name);
      SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location.toString()));
    }
  }
}
