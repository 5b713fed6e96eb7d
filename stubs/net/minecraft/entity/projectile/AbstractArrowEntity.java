// Stand-in for Minecraft 1.16.5: an arrow is shot by setting its motion; it does not fly on by
// itself.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
  protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }

  protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
    this(type, world);
    // Starts at the shooter's feet and records no shooter; Minecraft starts just below eye height
    // and keeps the shooter.
    func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
  }

  public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
    double length = Math.sqrt(x * x + y * y + z * z);
    func_213317_d(new Vector3d((x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
        (y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
        (z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity));
  }
}
