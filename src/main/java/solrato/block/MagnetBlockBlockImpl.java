/*
 * Defines the magnet block. Settings chained before super give it strength values 5.0 and 6.0, a
 * fixed sound group and a light level of 7 in every state. Each placed block gets a
 * MagnetBlockEntity, and the ticker hook forwards each server tick to
 * MagnetBlockEntity.serverTick.
 */
package solrato.block;

import solrato.MagnetBlock;
import solrato.entity.MagnetBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class MagnetBlockBlockImpl extends class_2248 implements class_2343 {
  public MagnetBlockBlockImpl(class_4970.class_2251 settings) {
    // 모든 상태에서 밝기 7로 빛남
    super(settings.method_9629(5.0f, 6.0f).method_9626(class_2498.field_11533).method_29292().method_9631(state -> 7));
  }

  @Override
  public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
    // Each placed block gets its own entity, whose tickCounter starts at 0 unless saved data
    // restores it.
    return new MagnetBlockEntity(pos, state);
  }

  @Override
  public @Nullable <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
    // A ticker is returned only for a non-client world whose requested type is
    // MAGNET_BLOCK_ENTITY_TYPE, which keeps the cast in the lambda valid; in every other case null
    // is returned and nothing ticks.
    return world.field_9236 ? null : (type == MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE ? (w, p, s, e) -> MagnetBlockEntity.serverTick(w, p, s, (MagnetBlockEntity) e) : null);
  }
}
