/*
 * Collects the mod's elements by reflection. Each class that the scan data marks with
 * ModElement.Tag is loaded and built through its public constructor taking this object. The list
 * is then sorted by sortid, and initElements is called on each element; those calls fill the
 * shared entities and items lists that DarkStuffMod later registers. A reflective failure aborts
 * the load with an IllegalStateException.
 */
package net.obsatix.darkstuff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements in the loader's scan data, creates them in the order of their numbers
 * and collects what they register.
 */
public class DarkStuffModElements {
  public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
  public final List<Supplier<Item>> items = new ArrayList<>();
  private final List<ModElement> elements = new ArrayList<>();

  public DarkStuffModElements() {
    try {
      for (ModFileScanData scanData : ModList.get().getAllScanData()) {
        for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
          // The scan data covers every loaded mod, so the match is by the Tag annotation's class
          // name. A tagged class without a public (DarkStuffModElements) constructor throws
          // NoSuchMethodException here, which is wrapped below.
          if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
            Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
            elements.add((ModElement) clazz.getConstructor(DarkStuffModElements.class).newInstance(this));
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("A mod element could not be created", e);
    }
    // Collections.sort is stable, so equal sortids keep scan order. Because initElements runs only
    // after sorting, the lists fill in sortid order: the elf (5) adds dark_elf and dark_elf_arrow
    // before the staff (6) adds dark_staff_arrow.
    Collections.sort(elements);
    elements.forEach(ModElement::initElements);
  }

  public List<ModElement> getElements() {
    return elements;
  }

  public static class ModElement implements Comparable<ModElement> {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Tag {
    }

    protected final DarkStuffModElements elements;
    protected final int sortid;

    public ModElement(DarkStuffModElements elements, int sortid) {
      this.elements = elements;
      this.sortid = sortid;
    }

    public void initElements() {
    }

    public void init(FMLCommonSetupEvent event) {
    }

    @Override
    public int compareTo(ModElement other) {
      return Integer.compare(sortid, other.sortid);
    }
  }
}
