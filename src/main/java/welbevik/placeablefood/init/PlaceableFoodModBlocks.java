/*
 * Creates the mod's 38 blocks, registers each under the mod's namespace and keeps each one in a
 * public static field. load must run before anything reads those fields, which stay null until
 * then. It must also run before PlaceableFoodModItems.load, which finds blocks by walking the
 * block registry and would otherwise find none of them. register does the work for each block: it
 * builds the registry key first so that the block's settings can carry it, lets the block class's
 * constructor build the block from those settings, and registers the result.
 */
package welbevik.placeablefood.init;

import java.util.function.Function;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import welbevik.placeablefood.PlaceableFoodMod;
import welbevik.placeablefood.block.AllmBlock;
import welbevik.placeablefood.block.Basket1Block;
import welbevik.placeablefood.block.Basket2Block;
import welbevik.placeablefood.block.BeetrootsBlock;
import welbevik.placeablefood.block.BigHamburgerBlock;
import welbevik.placeablefood.block.BowlOfApplesBlock;
import welbevik.placeablefood.block.BpotatoesBlock;
import welbevik.placeablefood.block.BreadBlock;
import welbevik.placeablefood.block.CarrotsBlock;
import welbevik.placeablefood.block.CbowlBlock;
import welbevik.placeablefood.block.ChcBlock;
import welbevik.placeablefood.block.ChmBlock;
import welbevik.placeablefood.block.CrBlock;
import welbevik.placeablefood.block.CroiBlock;
import welbevik.placeablefood.block.FrBlock;
import welbevik.placeablefood.block.FsaladBlock;
import welbevik.placeablefood.block.GpieBlock;
import welbevik.placeablefood.block.HBlock;
import welbevik.placeablefood.block.HsBlock;
import welbevik.placeablefood.block.PbeefBlock;
import welbevik.placeablefood.block.PchickenBlock;
import welbevik.placeablefood.block.PdBlock;
import welbevik.placeablefood.block.PlaceableMuttonRoastBlock;
import welbevik.placeablefood.block.PmBlock;
import welbevik.placeablefood.block.PmgBlock;
import welbevik.placeablefood.block.PotatoesBlock;
import welbevik.placeablefood.block.PpBlock;
import welbevik.placeablefood.block.PpieBlock;
import welbevik.placeablefood.block.PsaladBlock;
import welbevik.placeablefood.block.RfishBlock;
import welbevik.placeablefood.block.RporkBlock;
import welbevik.placeablefood.block.RrabBlock;
import welbevik.placeablefood.block.RvBlock;
import welbevik.placeablefood.block.VeggieBurgerBlock;
import welbevik.placeablefood.block.VgsaladBlock;
import welbevik.placeablefood.block.VmBlock;
import welbevik.placeablefood.block.VsBlock;
import welbevik.placeablefood.block.WhiteBlock;

public class PlaceableFoodModBlocks {
	/**
	 * Set only by load. The string passed to register there, not the field name, is the block's
	 * registry path, so H is "placeable_food:h".
	 */
	public static class_2248 ALLM;
	public static class_2248 BASKET_1;
	public static class_2248 BASKET_2;
	public static class_2248 BEETROOTS;
	public static class_2248 BIG_HAMBURGER;
	public static class_2248 BOWL_OF_APPLES;
	public static class_2248 BPOTATOES;
	public static class_2248 BREAD;
	public static class_2248 CARROTS;
	public static class_2248 CBOWL;
	public static class_2248 CHC;
	public static class_2248 CHM;
	public static class_2248 CR;
	public static class_2248 CROI;
	public static class_2248 FR;
	public static class_2248 FSALAD;
	public static class_2248 GPIE;
	public static class_2248 H;
	public static class_2248 HS;
	public static class_2248 PBEEF;
	public static class_2248 PCHICKEN;
	public static class_2248 PD;
	public static class_2248 PLACEABLE_MUTTON_ROAST;
	public static class_2248 PM;
	public static class_2248 PMG;
	public static class_2248 POTATOES;
	public static class_2248 PP;
	public static class_2248 PPIE;
	public static class_2248 PSALAD;
	public static class_2248 RFISH;
	public static class_2248 RPORK;
	public static class_2248 RRAB;
	public static class_2248 RV;
	public static class_2248 VEGGIE_BURGER;
	public static class_2248 VGSALAD;
	public static class_2248 VM;
	public static class_2248 VS;
	public static class_2248 WHITE;

	/**
	 * Each line registers its block at once, so the block registry holds them in this order, and
	 * that is the order PlaceableFoodModItems walks them in. Adding a block takes a field, a line
	 * here with a new id, and a block class whose constructor takes the settings.
	 */
	public static void load() {
		ALLM = register("allm", AllmBlock::new);
		BASKET_1 = register("basket_1", Basket1Block::new);
		BASKET_2 = register("basket_2", Basket2Block::new);
		BEETROOTS = register("beetroots", BeetrootsBlock::new);
		BIG_HAMBURGER = register("big_hamburger", BigHamburgerBlock::new);
		BOWL_OF_APPLES = register("bowl_of_apples", BowlOfApplesBlock::new);
		BPOTATOES = register("bpotatoes", BpotatoesBlock::new);
		BREAD = register("bread", BreadBlock::new);
		CARROTS = register("carrots", CarrotsBlock::new);
		CBOWL = register("cbowl", CbowlBlock::new);
		CHC = register("chc", ChcBlock::new);
		CHM = register("chm", ChmBlock::new);
		CR = register("cr", CrBlock::new);
		CROI = register("croi", CroiBlock::new);
		FR = register("fr", FrBlock::new);
		FSALAD = register("fsalad", FsaladBlock::new);
		GPIE = register("gpie", GpieBlock::new);
		H = register("h", HBlock::new);
		HS = register("hs", HsBlock::new);
		PBEEF = register("pbeef", PbeefBlock::new);
		PCHICKEN = register("pchicken", PchickenBlock::new);
		PD = register("pd", PdBlock::new);
		PLACEABLE_MUTTON_ROAST = register("placeable_mutton_roast", PlaceableMuttonRoastBlock::new);
		PM = register("pm", PmBlock::new);
		PMG = register("pmg", PmgBlock::new);
		POTATOES = register("potatoes", PotatoesBlock::new);
		PP = register("pp", PpBlock::new);
		PPIE = register("ppie", PpieBlock::new);
		PSALAD = register("psalad", PsaladBlock::new);
		RFISH = register("rfish", RfishBlock::new);
		RPORK = register("rpork", RporkBlock::new);
		RRAB = register("rrab", RrabBlock::new);
		RV = register("rv", RvBlock::new);
		VEGGIE_BURGER = register("veggie_burger", VeggieBurgerBlock::new);
		VGSALAD = register("vgsalad", VgsaladBlock::new);
		VM = register("vm", VmBlock::new);
		VS = register("vs", VsBlock::new);
		WHITE = register("white", WhiteBlock::new);
	}

	/**
	 * Example: register("rfish", RfishBlock::new) makes the key placeable_food:rfish in the block
	 * registry and passes RfishBlock fresh settings that carry the key. It then registers the new
	 * block and returns it. Each call starts from new settings, so no two blocks share them, and
	 * anything beyond the key must come from the block's constructor.
	 */
	private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory) {
		// Since 1.21.2 a block's settings must carry its registry key before the block is created.
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(PlaceableFoodMod.MODID, id));
		// method_39197 returns the block it registered, and load stores that block in the field.
		return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
	}
}
