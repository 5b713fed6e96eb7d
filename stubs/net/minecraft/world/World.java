// Stand-in for Minecraft 1.16.5: a server or client world that only keeps the entities added to it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

public class World {
  public final boolean field_72995_K;
  public final List<Entity> entities = new ArrayList<>(); // the stand-in's own, for reading
  public World(boolean isRemote) { field_72995_K = isRemote; }
  public boolean func_217376_c(Entity entity) { return entities.add(entity); }
}
