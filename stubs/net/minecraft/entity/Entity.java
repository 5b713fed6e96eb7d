// Stand-in for Minecraft 1.16.5: an entity has a type, a world, a place, a look and a motion.
// Nothing ticks or moves.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
  private final EntityType<?> type;
  public World field_70170_p;
  public float field_70177_z;
  public float field_70125_A;
  protected final Random field_70146_Z = new Random();
  private double posX;
  private double posY;
  private double posZ;
  private Vector3d motion = new Vector3d(0, 0, 0);

  public Entity(EntityType<?> type, World world) {
    this.type = type;
    field_70170_p = world;
  }

  public EntityType<?> func_200600_R() { return type; }
  /**
   * Minecraft declares this abstract; here it throws instead.
   */
  public IPacket<?> func_213297_N() { throw new UnsupportedOperationException("no vanilla spawn packet in the stand-in"); }
  public double func_226277_ct_() { return posX; }
  public double func_226278_cu_() { return posY; }
  public double func_226281_cx_() { return posZ; }

  public void func_70107_b(double x, double y, double z) {
    posX = x;
    posY = y;
    posZ = z;
  }

  public Vector3d func_213322_ci() { return motion; }
  public void func_213317_d(Vector3d motion) { this.motion = motion; }

  public Vector3d func_70040_Z() {
    double pitch = Math.toRadians(field_70125_A);
    double yaw = Math.toRadians(-field_70177_z);
    return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }

  /**
   * Minecraft returns null for an empty stack or a client world and sets a pickup delay; here it
   * always drops.
   */
  public ItemEntity func_199701_a_(ItemStack stack) {
    ItemEntity drop = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
    field_70170_p.func_217376_c(drop);
    return drop;
  }
}
