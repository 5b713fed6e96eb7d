// Stand-in for Minecraft 1.16.5: where damage comes from.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
  public static final DamageSource field_76367_g = new DamageSource(null);
  public static final DamageSource field_76377_j = new DamageSource(null);
  private final Entity immediateSource;
  protected DamageSource(Entity immediateSource) { this.immediateSource = immediateSource; }
  /**
   * The shooter is dropped and no projectile flag set, unlike Minecraft.
   */
  public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) { return new DamageSource(arrow); }
  public Entity func_76364_f() { return immediateSource; }
}
