/*
 * Item form of the magnet blocks, which builds the tooltip and always shows the glint. Five
 * translated description lines and a shift hint are added every time. Advanced tooltip mode adds
 * two literal lines with the attraction range and the block's registry id.
 */
package solrato.item;

import java.util.function.Consumer;

import solrato.MagnetBlock;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class MagnetBlockItem extends class_1747 {
  public MagnetBlockItem(class_2248 block, class_1792.class_1793 settings) {
    super(block, settings);
  }

  /**
   * Lines are shown in the order they are passed to textConsumer; translatable lines take their
   * wording from the language files under these keys.
   */
  @Override
  public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                            Consumer<class_2561> textConsumer, class_1836 type) {
    // 기본 설명
    textConsumer.accept(class_2561.method_43471("item.magnet-block-qnhwldud.solrato.tooltip").method_27692(class_124.field_1078));
    textConsumer.accept(class_2561.method_43471("item.magnet-block-qnhwldud.solrato.tooltip.detail").method_27692(class_124.field_1080));
    textConsumer.accept(class_2561.method_43471("item.magnet-block-qnhwldud.solrato.tooltip.range").method_27692(class_124.field_1063));
    textConsumer.accept(class_2561.method_43471("item.magnet-block-qnhwldud.solrato.tooltip.effects").method_27692(class_124.field_1063));
    textConsumer.accept(class_2561.method_43471("item.magnet-block-qnhwldud.solrato.tooltip.power").method_27692(class_124.field_1064));
    
    // Shift 키 힌트
    textConsumer.accept(class_2561.method_43471("tooltip.magnet-block-qnhwldud.hold_shift")
        .method_27695(class_124.field_1054, class_124.field_1056));

    // 고급 툴팁일 때만 추가 정보 표시
    if (type.method_8035()) {
      // 범위 정보 동적으로 표시
      // 아이템에서 블록 정보 가져오기
      double range = 8.0;
      // Mirrors getRangeFor in MagnetBlockEntity by comparing the item's block with the sized
      // variants and defaulting to 8; both tables need the same change when a size is added.
      class_2248 block = method_7711();
      if (block == MagnetBlock.MAGNET_BLOCK_R16) range = 16.0;
      else if (block == MagnetBlock.MAGNET_BLOCK_R32) range = 32.0;
      else if (block == MagnetBlock.MAGNET_BLOCK_R64) range = 64.0;
      else if (block == MagnetBlock.MAGNET_BLOCK_R128) range = 128.0;
      else if (block == MagnetBlock.MAGNET_BLOCK_R256) range = 256.0;
      
      // The int cast drops a fraction that is zero for every listed value, so the line reads, for
      // example, "Attraction Range: 64 blocks".
      textConsumer.accept(class_2561.method_43470("Attraction Range: " + (int)range + " blocks")
          .method_27692(class_124.field_1077));
      textConsumer.accept(class_2561.method_43470("Block: " + class_7923.field_41175.method_10221(block))
          .method_27692(class_124.field_1075));
    }
  }

  /**
   * The stack is ignored, so every stack of every magnet size glints.
   */
  @Override
  public boolean method_7886(class_1799 stack) {
    // 항상 반짝임 효과 표시
    return true;
  }
}
