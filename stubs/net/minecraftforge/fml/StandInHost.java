// The stand-in host: in place of Minecraft 1.16.5 and Forge 36 it loads the mod as Forge does on a
// client, and prints what the mod registered.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class StandInHost {
  private static boolean loaded;

  public static void main(String[] args) throws Exception {
    load();

    for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
      EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(type);
      Entity entity = type.func_200721_a(new World(true));
      if (renderer instanceof SpriteRenderer) {
        System.out.println("entity " + type.getRegistryName() + ": a sprite of " + ((IRendersAsItem) entity).func_184543_l().func_77973_b().getRegistryName());
      } else {
        ResourceLocation texture = renderer.func_110775_a(entity);
        System.out.println("entity " + type.getRegistryName() + ": texture " + texture + (hasResource(texture) ? " (found)" : " (MISSING)"));
      }
    }

    for (Item item : ForgeRegistries.ITEMS.getValues())
      System.out.println("item " + item.getRegistryName());
  }

  /** Loads the mod once: it scans the mod's classes, creates its @Mod class and posts the events. */
  public static synchronized void load() throws Exception {
    if (loaded)
      return;
    loaded = true;
    ModFileScanData scanData = new ModFileScanData();

    try (Stream<Path> files = Files.walk(Paths.get(StandInHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent())) {
      for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
        ClassReader reader = new ClassReader(Files.readAllBytes(file));
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
          @Override
          public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
            return null;
          }
        }, ClassReader.SKIP_CODE);
      }
    }

    ModList.of(Collections.singletonList(scanData));

    for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
      if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
        Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
        ModLoadingContext.get().setActiveContainer(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor().newInstance();
      }
    }

    EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
    bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
    bus.post(new EntityAttributeCreationEvent(GlobalEntityTypeAttributes.FORGE_ATTRIBUTES));
    bus.post(new FMLCommonSetupEvent());
    bus.post(new ModelRegistryEvent());
    RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
  }

  /** Whether the mod's resources hold the location, as assets/namespace/path. */
  public static boolean hasResource(ResourceLocation location) {
    return StandInHost.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()) != null;
  }
}
