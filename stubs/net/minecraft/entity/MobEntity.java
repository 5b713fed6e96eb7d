// Stand-in for Minecraft 1.16.5: a mob with its goal selectors. As in the engine, its goals are
// registered when it is made in a server world.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
  protected int field_70728_aV;
  protected final GoalSelector field_70714_bg = new GoalSelector();
  protected final GoalSelector field_70715_bh = new GoalSelector();
  private boolean noAI;

  protected MobEntity(EntityType<? extends MobEntity> type, World world) {
    super(type, world);
    if (world != null && !world.field_72995_K)
      func_184651_r();
  }

  /**
   * Adds no follow range or attack knockback here, unlike the engine.
   */
  public static AttributeModifierMap.MutableAttribute func_233666_p_() { return LivingEntity.func_233639_cI_(); }
  protected void func_184651_r() {}
  public void func_94061_f(boolean noAI) { this.noAI = noAI; }
  public boolean func_175446_cd() { return noAI; }
  protected SoundEvent func_184639_G() { return null; }
}
