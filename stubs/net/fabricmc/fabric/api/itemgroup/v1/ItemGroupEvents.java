// Stand-in for Fabric API: one event per item group, fired when the group is filled.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Listeners;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<?>, Listeners<Consumer<Entries>>> EVENTS = new HashMap<>();

	public static Listeners<Consumer<Entries>> modifyEntriesEvent(class_5321<?> group) {
		return EVENTS.computeIfAbsent(group, g -> new Listeners<>());
	}

	/**
	 * Only this stub has fill; the game runs these listeners while building the group's contents.
	 */
	public static List<class_1792> fill(class_5321<?> group) {
		Entries entries = new Entries();
		modifyEntriesEvent(group).listeners.forEach(l -> l.accept(entries));
		return entries.items;
	}

	public static class Entries {
		public final List<class_1792> items = new ArrayList<>();

		public void method_45421(class_1792 item) {
			items.add(item);
		}
	}
}
