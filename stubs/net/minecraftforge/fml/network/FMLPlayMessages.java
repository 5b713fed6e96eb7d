// Stand-in for Forge 36: the message that spawns an entity on clients. No network: the message is
// the packet, and handle() is the client's side of it.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
  public static class SpawnEntity implements IPacket<Object> {
    private final EntityType<?> type;
    /**
     * Keeps only the type; Forge's message also carries id, position and motion.
     */
    SpawnEntity(Entity entity) { type = entity.func_200600_R(); }
    public static void handle(SpawnEntity message, World world) { world.func_217376_c(message.type.customClientSpawn(message, world)); }
  }
}
