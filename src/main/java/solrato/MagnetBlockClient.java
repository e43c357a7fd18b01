/*
 * Client-only setup for the six magnet blocks: it gives each block the same render layer and adds
 * one tooltip callback. The callback adds a technical section only when the hovered stack is one
 * of the six magnet items and Shift is held. It relies on the block and item fields of MagnetBlock
 * already being registered.
 */
package solrato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MagnetBlockClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // All six blocks get the same render layer. A new variant needs its own putBlock call
        // here.
        BlockRenderLayerMap.INSTANCE.putBlock(
                MagnetBlock.MAGNET_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(
                MagnetBlock.MAGNET_BLOCK_R16, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(
                MagnetBlock.MAGNET_BLOCK_R32, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(
                MagnetBlock.MAGNET_BLOCK_R64, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(
                MagnetBlock.MAGNET_BLOCK_R128, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(
                MagnetBlock.MAGNET_BLOCK_R256, class_1921.method_23581());

        // The callback is invoked for every item tooltip, so it first checks whether the stack is
        // one of the magnet items.
        ItemTooltipCallback.EVENT
                .register((stack, context, type, lines) -> {
                    // Matches on the six item fields. A variant missing from this chain gets no
                    // technical section.
                    boolean isMagnetItem = stack.method_31574(MagnetBlock.MAGNET_BLOCK_ITEM)
                            || stack.method_31574(MagnetBlock.MAGNET_BLOCK_R16_ITEM)
                            || stack.method_31574(MagnetBlock.MAGNET_BLOCK_R32_ITEM)
                            || stack.method_31574(MagnetBlock.MAGNET_BLOCK_R64_ITEM)
                            || stack.method_31574(MagnetBlock.MAGNET_BLOCK_R128_ITEM)
                            || stack.method_31574(MagnetBlock.MAGNET_BLOCK_R256_ITEM);
                    if (isMagnetItem && class_437.method_25442()) {
                        // Runs only when Shift is held. The match is case-sensitive, so a line
                        // reading "Hold Shift for details" is removed, while "hold shift" or a
                        // line with only "Shift" stays.
                        lines.removeIf(line -> line.getString().contains("Hold") && line.getString().contains("Shift"));

                        lines.add(class_2561.method_43470("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
                                .method_27692(class_124.field_1063));

                        // Only this heading goes through translation via a key containing the mod
                        // id. The bullet lines below are fixed English strings.
                        lines.add(class_2561
                                .method_43471("tooltip.magnet-block-qnhwldud.technical_info")
                                .method_27692(class_124.field_1065));

                        // These figures are plain text and are not read from the block or its
                        // entity, so changing the magnet behaviour elsewhere leaves them
                        // unchanged.
                        lines.add(class_2561.method_43470("\u2022 Tick Rate: Every tick")
                                .method_27692(class_124.field_1080));
                        lines.add(class_2561.method_43470("\u2022 Velocity Limit: 2.2 blocks/tick")
                                .method_27692(class_124.field_1080));
                        lines.add(class_2561.method_43470("\u2022 Field: Spiral pull with electric sparks")
                                .method_27692(class_124.field_1080));
                        lines.add(class_2561.method_43470("\u2022 Power Growth: +3%/s up to 3.0x")
                                .method_27692(class_124.field_1062));
                    }
                });
    }
}
