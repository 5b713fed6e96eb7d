// Stand-in for Minecraft 1.16.5: a sound, found in Forge's registry by name.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
  public SoundEvent(ResourceLocation name) {}
}
