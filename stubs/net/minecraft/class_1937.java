// Stand-in for the game: a world holding living entities and recording the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1309> entities = new ArrayList<>();
	public final List<class_3417> sounds = new ArrayList<>();

	public class_1937(boolean client) {
		field_9236 = client;
	}

	/**
	 * Checks only each entity's position, where the game tests its bounding box.
	 */
	public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
	}

	public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}
}
