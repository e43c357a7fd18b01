// Stand-in for the game: an item stack, whose tooltip is the item's lines and then Fabric's tooltip event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
	public final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public List<class_2561> tooltip(class_1836 type) {
		List<class_2561> lines = new ArrayList<>();
		item.method_67187(this, null, new class_10712(), lines::add, type);
		ItemTooltipCallback.EVENT.listeners.forEach(l -> l.append(this, null, type, lines));
		return lines;
	}
}
