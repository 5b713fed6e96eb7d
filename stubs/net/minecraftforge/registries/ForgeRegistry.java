// Stand-in for Forge 36: entries by their registry names, in the order they came.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
  private final Class<V> superType;
  private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
  ForgeRegistry(Class<V> superType) { this.superType = superType; }
  public Class<V> getRegistrySuperType() { return superType; }
  /**
   * A repeated name silently replaces the old entry here; Forge throws unless the registry allows
   * overrides.
   */
  public void register(V value) { entries.put(value.getRegistryName(), value); }

  @SafeVarargs
  public final void registerAll(V... values) {
    for (V value : values)
      register(value);
  }

  public V getValue(ResourceLocation key) { return entries.get(key); }
  public Collection<V> getValues() { return entries.values(); }
}
