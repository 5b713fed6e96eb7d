// Stand-in for Forge 36: whose mod's code runs now.
package net.minecraftforge.fml;

public class ModLoadingContext {
  private static final ModLoadingContext context = new ModLoadingContext();
  private String activeNamespace = "minecraft";
  public static ModLoadingContext get() { return context; }
  public String getActiveNamespace() { return activeNamespace; }
  /**
   * Forge takes a ModContainer here, not a bare mod id.
   */
  public void setActiveContainer(String modId) { activeNamespace = modId; }
}
