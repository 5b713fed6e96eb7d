/*
 * Entry point for the mod id dark_stuff. Its constructor builds DarkStuffModElements, which finds,
 * sorts and sets up every tagged element, and then subscribes this object to the mod event bus.
 * When Forge fires the item and entity registry events, it registers what the elements collected.
 * On common setup it hands the event to each element in sorted order.
 */
package net.obsatix.darkstuff;

import java.util.function.Supplier;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: it creates the elements and registers what they hold when Forge asks for it.
 */
@Mod("dark_stuff")
public class DarkStuffMod {
  public final DarkStuffModElements elements;

  public DarkStuffMod() {
    elements = new DarkStuffModElements();
    FMLJavaModLoadingContext.get().getModEventBus().register(this);
  }

  @SubscribeEvent
  public void registerItems(RegistryEvent.Register<Item> event) {
    // Each supplier is called only here, at the registry event; the elements filled the lists
    // earlier, during construction.
    event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
  }

  @SubscribeEvent
  public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
    event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
  }

  @SubscribeEvent
  public void init(FMLCommonSetupEvent event) {
    elements.getElements().forEach(element -> element.init(event));
  }
}
