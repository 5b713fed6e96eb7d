// Stand-in for Minecraft 1.16.5: a renderer with its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M> extends EntityRenderer<T> {
  protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();
  /**
   * The model and shadow size are dropped here, unlike Minecraft, which keeps them.
   */
  protected LivingRenderer(EntityRendererManager manager, M model, float shadowSize) { super(manager); }
  public final boolean func_177094_a(LayerRenderer<T, M> layer) { return field_177097_h.add(layer); }
}
