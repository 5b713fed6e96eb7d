/*
 * Registers a humanoid biped renderer for PumpkinWarlordEntity.entity when Forge posts
 * ModelRegistryEvent. Forge later calls the factory with the render manager, and it returns a
 * renderer with a fixed texture and a layer that draws worn armor.
 */
package net.obsatix.darkstuff.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.obsatix.darkstuff.entity.PumpkinWarlordEntity;

@OnlyIn(Dist.CLIENT)
public class PumpkinWarlordRenderer {
	/**
	 * Since registerModels is not static, an instance of this class must be registered on the
	 * event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PumpkinWarlordEntity.entity, renderManager -> {
				// BipedModel(0) is the body at normal size, and 0.5f is the shadow radius.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// texture used for this entity
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every entity, whatever its state.
						return new ResourceLocation("dark_stuff:textures/pumpkin_warlordtx.png");
					}
				};
				// armor layer with inner and outer armor models
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				// The armor layer is already attached. Its inner model is enlarged by 0.5 and its
				// outer by 1, so armor wraps around the body.
				return customRender;
			});
		}
	}
}
