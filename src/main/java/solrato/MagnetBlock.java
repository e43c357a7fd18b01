/*
 * Registers six magnet block variants with identical block settings, the block entity type they
 * all share, and one item for each variant, then adds the six items to a creative inventory tab.
 * Every registration happens in static field initializers, which run in the order they are
 * written, so the blocks exist before the entity type and the items that refer to them. The public
 * fields are the shared state that the client initializer reads when it sets render layers and
 * matches tooltips. Each block and its item use the same id path under this mod's namespace.
 */
package solrato;

import solrato.block.MagnetBlockBlockImpl;
import solrato.entity.MagnetBlockEntity;
import solrato.item.MagnetBlockItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric creates this class as the common entrypoint. Its static fields initialize when the class
 * is first initialized, so every registry entry below exists before onInitialize runs.
 */
public class MagnetBlock implements ModInitializer {

	/**
	 * Namespace for every identifier here and the logger name. The client tooltip's translation
	 * key spells this id out literally, so changing it means changing that key too.
	 */
	public static final String MOD_ID = "magnet-block-qnhwldud";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The base variant's path is "solrato", while the others follow the magnet_block_rN pattern.
	 * Changing any path changes the registered id that saved worlds and resources refer to.
	 */
	public static final class_5321<class_2248> MAGNET_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "solrato"));
	/**
	 * The settings are given the same key the block is registered under, and that pairing must be
	 * kept for each variant. Hardness and blast resistance are set to 5 and 6, and a suitable tool
	 * is required for drops.
	 */
	public static final class_2248 MAGNET_BLOCK = class_2378.method_39197(class_7923.field_41175,
			MAGNET_BLOCK_KEY, new MagnetBlockBlockImpl(class_4970.class_2251.method_9637()
					.method_63500(MAGNET_BLOCK_KEY).method_9629(5f, 6f).method_29292()));

	/**
	 * Each further variant repeats the base pattern with a different path. In this file all six
	 * use the same block class and identical settings, so they differ here only by id.
	 */
	public static final class_5321<class_2248> MAGNET_BLOCK_R16_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "magnet_block_r16"));
	public static final class_2248 MAGNET_BLOCK_R16 = class_2378.method_39197(class_7923.field_41175,
			MAGNET_BLOCK_R16_KEY, new MagnetBlockBlockImpl(class_4970.class_2251.method_9637()
					.method_63500(MAGNET_BLOCK_R16_KEY).method_9629(5f, 6f).method_29292()));

	public static final class_5321<class_2248> MAGNET_BLOCK_R32_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "magnet_block_r32"));
	public static final class_2248 MAGNET_BLOCK_R32 = class_2378.method_39197(class_7923.field_41175,
			MAGNET_BLOCK_R32_KEY, new MagnetBlockBlockImpl(class_4970.class_2251.method_9637()
					.method_63500(MAGNET_BLOCK_R32_KEY).method_9629(5f, 6f).method_29292()));

	public static final class_5321<class_2248> MAGNET_BLOCK_R64_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "magnet_block_r64"));
	public static final class_2248 MAGNET_BLOCK_R64 = class_2378.method_39197(class_7923.field_41175,
			MAGNET_BLOCK_R64_KEY, new MagnetBlockBlockImpl(class_4970.class_2251.method_9637()
					.method_63500(MAGNET_BLOCK_R64_KEY).method_9629(5f, 6f).method_29292()));

	public static final class_5321<class_2248> MAGNET_BLOCK_R128_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "magnet_block_r128"));
	public static final class_2248 MAGNET_BLOCK_R128 = class_2378.method_39197(class_7923.field_41175,
			MAGNET_BLOCK_R128_KEY, new MagnetBlockBlockImpl(class_4970.class_2251.method_9637()
					.method_63500(MAGNET_BLOCK_R128_KEY).method_9629(5f, 6f).method_29292()));

	public static final class_5321<class_2248> MAGNET_BLOCK_R256_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "magnet_block_r256"));
	public static final class_2248 MAGNET_BLOCK_R256 = class_2378.method_39197(class_7923.field_41175,
			MAGNET_BLOCK_R256_KEY, new MagnetBlockBlockImpl(class_4970.class_2251.method_9637()
					.method_63500(MAGNET_BLOCK_R256_KEY).method_9629(5f, 6f).method_29292()));

	/**
	 * This key reuses the path "solrato" of the first block and item; they do not
	 * clash because each key names a different registry (field_41254, field_41255, field_41197).
	 */
	public static final class_5321<class_2591<?>> MAGNET_BLOCK_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41255,
			class_2960.method_60655(MOD_ID, "solrato"));
	/**
	 * The builder lists all six blocks as valid hosts for MagnetBlockEntity. A new variant must be
	 * added to this list as well. The field must stay below the six block fields, because static
	 * initialization follows text order and earlier placement would read them while still null.
	 */
	public static final class_2591<MagnetBlockEntity> MAGNET_BLOCK_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41181,
			MAGNET_BLOCK_ENTITY_TYPE_KEY,
			FabricBlockEntityTypeBuilder.create(MagnetBlockEntity::new, MAGNET_BLOCK, MAGNET_BLOCK_R16,
					MAGNET_BLOCK_R32,
					MAGNET_BLOCK_R64, MAGNET_BLOCK_R128, MAGNET_BLOCK_R256).build());

	public static final class_5321<class_1792> MAGNET_BLOCK_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "solrato"));
	/**
	 * Items live in a separate registry, so reusing the block's path creates no clash. Each item
	 * wraps its own block, and its settings carry the item key it is registered under.
	 */
	public static final class_1792 MAGNET_BLOCK_ITEM = class_2378.method_39197(class_7923.field_41178, MAGNET_BLOCK_ITEM_KEY,
			new MagnetBlockItem(MAGNET_BLOCK, new class_1792.class_1793().method_63686(MAGNET_BLOCK_ITEM_KEY)));

	public static final class_5321<class_1792> MAGNET_BLOCK_R16_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "magnet_block_r16"));
	public static final class_1792 MAGNET_BLOCK_R16_ITEM = class_2378.method_39197(class_7923.field_41178, MAGNET_BLOCK_R16_ITEM_KEY,
			new MagnetBlockItem(MAGNET_BLOCK_R16, new class_1792.class_1793().method_63686(MAGNET_BLOCK_R16_ITEM_KEY)));

	public static final class_5321<class_1792> MAGNET_BLOCK_R32_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "magnet_block_r32"));
	public static final class_1792 MAGNET_BLOCK_R32_ITEM = class_2378.method_39197(class_7923.field_41178, MAGNET_BLOCK_R32_ITEM_KEY,
			new MagnetBlockItem(MAGNET_BLOCK_R32, new class_1792.class_1793().method_63686(MAGNET_BLOCK_R32_ITEM_KEY)));

	public static final class_5321<class_1792> MAGNET_BLOCK_R64_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "magnet_block_r64"));
	public static final class_1792 MAGNET_BLOCK_R64_ITEM = class_2378.method_39197(class_7923.field_41178, MAGNET_BLOCK_R64_ITEM_KEY,
			new MagnetBlockItem(MAGNET_BLOCK_R64, new class_1792.class_1793().method_63686(MAGNET_BLOCK_R64_ITEM_KEY)));

	public static final class_5321<class_1792> MAGNET_BLOCK_R128_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "magnet_block_r128"));
	public static final class_1792 MAGNET_BLOCK_R128_ITEM = class_2378.method_39197(class_7923.field_41178, MAGNET_BLOCK_R128_ITEM_KEY,
			new MagnetBlockItem(MAGNET_BLOCK_R128, new class_1792.class_1793().method_63686(MAGNET_BLOCK_R128_ITEM_KEY)));

	public static final class_5321<class_1792> MAGNET_BLOCK_R256_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "magnet_block_r256"));
	public static final class_1792 MAGNET_BLOCK_R256_ITEM = class_2378.method_39197(class_7923.field_41178, MAGNET_BLOCK_R256_ITEM_KEY,
			new MagnetBlockItem(MAGNET_BLOCK_R256, new class_1792.class_1793().method_63686(MAGNET_BLOCK_R256_ITEM_KEY)));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Magnet Block Mod!");

		// The listener runs when that tab's entries are built. Items appear in the order added,
		// from the base variant through r16 up to r256.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(MAGNET_BLOCK_ITEM);
			entries.method_45421(MAGNET_BLOCK_R16_ITEM);
			entries.method_45421(MAGNET_BLOCK_R32_ITEM);
			entries.method_45421(MAGNET_BLOCK_R64_ITEM);
			entries.method_45421(MAGNET_BLOCK_R128_ITEM);
			entries.method_45421(MAGNET_BLOCK_R256_ITEM);
		});
	}

}
