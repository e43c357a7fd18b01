// Stand-in for Fabric API: called after an item stack's own tooltip lines.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Listeners;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
	Listeners<ItemTooltipCallback> EVENT = new Listeners<>();

	void append(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> lines);
}
