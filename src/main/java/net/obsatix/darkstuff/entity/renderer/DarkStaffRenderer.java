/*
 * Registers a flat sprite renderer for the projectile type DarkStaffItem.arrow when Forge posts
 * ModelRegistryEvent, so the projectile appears as a sprite.
 */
package net.obsatix.darkstuff.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.obsatix.darkstuff.item.DarkStaffItem;

@OnlyIn(Dist.CLIENT)
public class DarkStaffRenderer {
	/**
	 * Runs only once an instance of this class is registered on the event bus, since the handler
	 * is not static.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs later, when Forge hands it the render manager.
			RenderingRegistry.registerEntityRenderingHandler(DarkStaffItem.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
