/*
 * Runs the magnet's pull on the server. Each tick, serverTick raises a tick counter and picks a
 * range from the block state. It then adds a pull and a horizontal swirl to the velocity of living
 * mobs and players around the block centre, with strength that grows the longer the block is
 * active. The counter is saved and loaded under "TickCounter", so the build-up survives reloads,
 * and it also times the particle and sound effects.
 */
package solrato.entity;

import java.util.List;

import solrato.MagnetBlock;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

public class MagnetBlockEntity extends class_2586 {
  private static final double DEFAULT_RANGE = 8.0; // 기본 흡수 반경
  private static final double ATTRACTION_STRENGTH = 0.6;
  // 시간에 따른 자동 가속 스케일
  private static final double POWER_INCREASE_PER_SECOND = 0.03; // 1초당 3% 강도 증가
  private static final double MAX_POWER_MULTIPLIER = 3.0; // 시간에 따른 최대 배율 (3배)
  /**
   * Counts server ticks; it drives the strength multiplier and the 10, 20 and 40 tick effect
   * intervals.
   */
  private int tickCounter = 0;

  public MagnetBlockEntity(class_2338 pos, class_2680 state) {
    super(MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE, pos, state);
  }

  @Override
  protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11007(nbt, registryLookup);
    nbt.method_10569("TickCounter", this.tickCounter);
  }

  @Override
  protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    super.method_11014(nbt, registryLookup);
    // A missing value falls back to 0, so strength restarts at its 1.0 base.
    this.tickCounter = nbt.method_10550("TickCounter").orElse(0);
  }

  /**
   * Checked from largest to smallest; a state matching none of the five sized blocks gets 8
   * blocks.
   */
  private static double getRangeFor(class_2680 state) {
    if (state.method_27852(MagnetBlock.MAGNET_BLOCK_R256)) return 256.0;
    if (state.method_27852(MagnetBlock.MAGNET_BLOCK_R128)) return 128.0;
    if (state.method_27852(MagnetBlock.MAGNET_BLOCK_R64)) return 64.0;
    if (state.method_27852(MagnetBlock.MAGNET_BLOCK_R32)) return 32.0;
    if (state.method_27852(MagnetBlock.MAGNET_BLOCK_R16)) return 16.0;
    return DEFAULT_RANGE; // 기본 MagnetBlock
  }

  public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, MagnetBlockEntity entity) {
    if (world.field_9236) return;
    // 시간에 따른 자동 강화를 위해 항상 틱 증가
    entity.tickCounter++;
    // Marks the entity changed every tick so that the new counter is saved.
    entity.method_5431();
    // 매 틱 적용
    if (entity.tickCounter % 1 != 0) return;
    class_3218 sw = (class_3218) world;
    class_243 center = class_243.method_24954(pos).method_1031(0.5, 0.5, 0.5);
    double range = getRangeFor(state);

    // 범위 내 플레이어 및 몹 수집
    class_238 attractionBox = class_238.method_30048(center, range * 2, range * 2, range * 2);
    List<class_1309> entities = world.method_8390(
        class_1309.class,
        attractionBox,
        ent -> (ent instanceof class_1308 || ent instanceof class_1657) && ent.method_5805()
    );

    boolean attractedAny = false;
    for (class_1309 mobEntity : entities) {
      class_243 entityPos = mobEntity.method_19538();
      class_243 direction = center.method_1020(entityPos);
      double distance = direction.method_1033();
      // Entities within 1.5 blocks of the center or beyond the range get no pull or swirl this tick.
      if (distance < 1.5 || distance > range) continue;

      // Normalised only after the distance check, so distance is at least 1.5 here and a
      // zero-length vector is never normalised.
      direction = direction.method_1029();

    // 틱 기준 초 환산, 배율 상한은 3.0
    final double secondsActive = entity.tickCounter / 20.0;
    // Example: at 1200 ticks secondsActive is 60, and 60*0.03 = 1.8 gives a multiplier of 2.8;
    // after about 1334 ticks the added part hits its cap of 2.0, giving 3.0.
    final double multiplier = 1.0 + Math.min(secondsActive * POWER_INCREASE_PER_SECOND, (MAX_POWER_MULTIPLIER - 1.0));

    // 중심으로의 당김 + 접시선(tangential) 회전 토크를 소량 부여해 빙글빙글 돌리기
    double force = ATTRACTION_STRENGTH * multiplier * (range - distance) / range;
      // Force falls linearly from 0.6*multiplier at the centre to 0 at the range edge; with range
      // 8, distance 4 and multiplier 1 it is 0.6*4/8 = 0.3. It is added to the current velocity
      // rather than replacing it.
      class_243 currentVelocity = mobEntity.method_18798();
      // 기본 당김 벡터 (배율 적용됨)
      class_243 newVelocity = currentVelocity.method_1019(direction.method_1021(force));

      // 회전(접시선) 성분: 거리 가까울수록 더 세게
      class_243 planar = new class_243(direction.field_1352, 0, direction.field_1350);
      // The planar part is near zero when the entity is almost straight above or below the centre;
      // no swirl is added then.
      if (planar.method_1027() > 1e-6) {
        // Mapping (x, z) to (-z, x) gives a horizontal vector perpendicular to the pull, so every
        // entity is turned around the block in the same direction.
        class_243 tangent = new class_243(-planar.field_1350, 0, planar.field_1352).method_1029();
        // Ranges from 0.1*multiplier at the range edge toward 0.3*multiplier close to the centre.
        double swirlStrength = 0.2 * multiplier * (0.5 + (range - distance) / range);
        class_243 swirl = tangent.method_1021(swirlStrength);
        newVelocity = newVelocity.method_1019(swirl);
      }

    // 폭주 방지용 속도 상한
    double maxSpeed = 2.2;
      // Only the magnitude is capped at 2.2; the direction is kept.
      if (newVelocity.method_1033() > maxSpeed) {
        newVelocity = newVelocity.method_1029().method_1021(maxSpeed);
      }

      mobEntity.method_18799(newVelocity);
      mobEntity.field_6007 = true;
      attractedAny = true;

  // Every 20 ticks, each entity moved this tick gets a burst of 3 particles half a block above its
  // position.
  if (entity.tickCounter % 20 == 0) {
        double sx = entityPos.field_1352, sy = entityPos.field_1351 + 0.5, sz = entityPos.field_1350;
    sw.method_65096(class_2398.field_11215, sx, sy, sz, 3, 0.2, 0.2, 0.2, 0.02);
      }
    }

    // 회전 링 파티클(가시화)
    if (entity.tickCounter % 10 == 0) {
      // Every 10 ticks, 24 particles form a ring of radius 1.35 half a block above the centre;
      // tickCounter*0.06 rotates the ring by 0.6 radians between drawings.
      int points = 24;
      double ring = 1.35;
      double y = center.field_1351 + 0.5;
      for (int i = 0; i < points; i++) {
        double ang = (Math.PI * 2 * i) / points + entity.tickCounter * 0.06;
        double ox = Math.cos(ang) * ring;
        double oz = Math.sin(ang) * ring;
    sw.method_65096(class_2398.field_29644, center.field_1352 + ox, y, center.field_1350 + oz, 1, 0, 0, 0, 0.0);
      }
    }

    // 끌어당기는 동안 주기적으로 소리 피드백 (40틱=2초마다)
    if (attractedAny && entity.tickCounter % 40 == 0) {
      // Plays only on 40-tick boundaries on which at least one entity was moved, at the block
      // position.
      world.method_8396(null, pos, class_3417.field_15045, class_3419.field_15245, 0.2f, 1.5f);
    sw.method_65096(class_2398.field_29644, center.field_1352, center.field_1351, center.field_1350, 12, 0.8, 0.8, 0.8, 0.15);
    }
  }
}
