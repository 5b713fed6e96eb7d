// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.Entity;

/**
 * This stub has no render method, unlike Minecraft's abstract one.
 */
public abstract class LayerRenderer<T extends Entity, M> {}
