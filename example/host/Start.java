// The start: does the host's part with the stand-in game in stubs/ and prints what each job of the mod gives.
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import solrato.MagnetBlock;
import solrato.entity.MagnetBlockEntity;

public class Start {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints;
		// Reads fabric.mod.json from the classpath root. If the file is absent the stream is null,
		// the reader constructor throws and nothing runs.
		try (Reader reader = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Each class listed under main is built with its no-argument constructor and initialized
		// before any client class. If the array is absent it is null and the loop throws.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}

		// Fired only after both entrypoint passes, so the list holds the items in the order the
		// registered listeners added them.
		List<class_1792> group = ItemGroupEvents.fill(class_7706.field_40197);
		System.out.println("Creative group: " + group.stream().map(class_7923.field_41178::method_10221).toList());

		// Every block is tried at this one spot. The entities below sit at offsets from (0.5,
		// 64.5, 0.5) that their labels give as distances: the player at z -5.5 is 6 away.
		class_2338 pos = new class_2338(0, 64, 0);
		// Holds the last block's entity for the save and load check at the end. With an empty
		// group it stays null and that check throws.
		MagnetBlockEntity saved = null;
		for (class_1792 item : group) {
			// Assumes each group item places a block; any other item fails this cast.
			class_2248 block = ((class_1747) item).method_7711();
			class_4970.class_2251 settings = block.settings;
			// The cutout check reads the map that the client entrypoint's putBlock calls filled.
			System.out.printf("%n%s: hardness %s, resistance %s, needs tool %s, metal sounds %s, light %d, cutout layer %s%n",
					class_7923.field_41175.method_10221(block), settings.hardness, settings.resistance, settings.toolRequired,
					settings.sounds == class_2498.field_11533, settings.light.applyAsInt(block.state),
					BlockRenderLayerMap.INSTANCE.layers.get(block) == class_1921.method_23581());
			class_2343 provider = (class_2343) block;
			System.out.println("  ticker in a client world: " + provider.method_31645(new class_1937(true), block.state, MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE));
			// A new server world per block, so the printed velocities, particles and sounds come
			// from that block alone.
			class_3218 world = new class_3218();
			Map<String, class_1309> entities = new LinkedHashMap<>();
			entities.put("mob at 1", new class_1308(new class_243(1.5, 64.5, 0.5)));
			entities.put("mob at 5", new class_1308(new class_243(5.5, 64.5, 0.5)));
			entities.put("player at 6", new class_1657(new class_243(0.5, 64.5, -5.5)));
			entities.put("other living entity at 4", new class_1309(new class_243(0.5, 64.5, 4.5)));
			entities.put("mob at 12", new class_1308(new class_243(12.5, 64.5, 0.5)));
			// Straight above, at y 104.5, which is 40 blocks up from 64.5.
			entities.put("mob at 40", new class_1308(new class_243(0.5, 104.5, 0.5)));
			world.entities.addAll(entities.values());
			MagnetBlockEntity entity = (MagnetBlockEntity) provider.method_10123(pos, block.state);
			class_5558<MagnetBlockEntity> ticker = provider.method_31645(world, block.state, MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE);
			for (int tick = 0; tick < 40; tick++) {
				ticker.tick(world, pos, block.state, entity);
			}
			entities.forEach((name, e) -> System.out.println("  " + name + ": velocity " + e.method_18798()));
			System.out.printf("  after 40 ticks: %d particle spawns, %d sounds%n", world.particles.size(), world.sounds.size());
			saved = entity;
		}

		// Covers all four pairs of Shift and advanced. The static shiftDown is left true
		// afterwards.
		for (class_1792 item : group) {
			class_1799 stack = new class_1799(item);
			System.out.printf("%nTooltips of %s (glint %s):%n", class_7923.field_41178.method_10221(item), item.method_7886(stack));
			for (boolean shift : new boolean[] { false, true }) {
				for (boolean advanced : new boolean[] { false, true }) {
					class_437.shiftDown = shift;
					System.out.println("  " + (advanced ? "advanced" : "basic") + (shift ? ", Shift held:" : ":"));
					stack.tooltip(new class_1836(advanced)).forEach(line -> System.out.println("    " + line.getString()));
				}
			}
		}

		class_2487 nbt = saved.save();
		// A fresh entity from the type's factory, at the saved entity's position and state, takes
		// the saved NBT. orElseThrow fails if either compound lacks TickCounter.
		MagnetBlockEntity loaded = MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE.factory().apply(saved.pos, saved.state);
		loaded.load(nbt);
		System.out.printf("%nTickCounter saved %s, loaded %s%n", nbt.method_10550("TickCounter").orElseThrow(),
				loaded.save().method_10550("TickCounter").orElseThrow());
	}
}
