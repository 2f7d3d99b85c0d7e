/*
 * Declares every item of the mgrr namespace through one DeferredRegister. Each item is held as a
 * RegistryObject whose supplier builds it only when the item registry fires. Several entries come
 * in plain and _live pairs, and armor pieces come from nested Helmet or Chestplate classes of
 * their item type. Other classes read these fields through get(), which works only after
 * registration.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.item.BloodlustDualItem;
import mc.sayda.mgrr.item.BloodlustItem;
import mc.sayda.mgrr.item.DystopiaItem;
import mc.sayda.mgrr.item.DystopiaLiveItem;
import mc.sayda.mgrr.item.HFBladeItem;
import mc.sayda.mgrr.item.HFBladeLiveItem;
import mc.sayda.mgrr.item.JetstreamItem;
import mc.sayda.mgrr.item.JetstreamLiveItem;
import mc.sayda.mgrr.item.LetrangerItem;
import mc.sayda.mgrr.item.LetrangerLiveItem;
import mc.sayda.mgrr.item.MagneticForceItem;
import mc.sayda.mgrr.item.MonsoonItem;
import mc.sayda.mgrr.item.MonsoonLiveItem;
import mc.sayda.mgrr.item.MurasamaItem;
import mc.sayda.mgrr.item.MurasamaLiveItem;
import mc.sayda.mgrr.item.MurasamaSheathItem;
import mc.sayda.mgrr.item.MurasamaSheathedItem;
import mc.sayda.mgrr.item.NanoCableItem;
import mc.sayda.mgrr.item.NanoMachinesItem;
import mc.sayda.mgrr.item.RaidenItem;
import mc.sayda.mgrr.item.RaidenLiveItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModItems {
	/**
	 * Nothing here reaches the game until this register is attached to the mod event bus; the
	 * string sets the namespace, so each name below becomes an id such as mgrr:murasama.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mgrr");
	/**
	 * The supplier is a fresh constructor call, so one instance is made per registration;
	 * registering the same name twice is rejected by DeferredRegister.
	 */
	public static final RegistryObject<Item> MURASAMA = REGISTRY.register("murasama", () -> new MurasamaItem());
	public static final RegistryObject<Item> BLOODLUST = REGISTRY.register("bloodlust", () -> new BloodlustItem());
	public static final RegistryObject<Item> BLOODLUST_DUAL = REGISTRY.register("bloodlust_dual",
			() -> new BloodlustDualItem());
	public static final RegistryObject<Item> HF_BLADE = REGISTRY.register("hf_blade", () -> new HFBladeItem());
	public static final RegistryObject<Item> MURASAMA_LIVE = REGISTRY.register("murasama_live",
			() -> new MurasamaLiveItem());
	public static final RegistryObject<Item> MURASAMA_SHEATHED = REGISTRY.register("murasama_sheathed",
			() -> new MurasamaSheathedItem());
	public static final RegistryObject<Item> HF_BLADE_LIVE = REGISTRY.register("hf_blade_live",
			() -> new HFBladeLiveItem());
	/**
	 * Armor entries name a nested class per slot, such as NanoMachinesItem.Chestplate, rather than
	 * passing the slot as a constructor argument.
	 */
	public static final RegistryObject<Item> NANO_MACHINES_CHESTPLATE = REGISTRY.register("nano_machines_chestplate",
			() -> new NanoMachinesItem.Chestplate());
	public static final RegistryObject<Item> NANO_CABLE = REGISTRY.register("nano_cable", () -> new NanoCableItem());
	public static final RegistryObject<Item> JETSTREAM_HELMET = REGISTRY.register("jetstream_helmet",
			() -> new JetstreamItem.Helmet());
	public static final RegistryObject<Item> JETSTREAM_CHESTPLATE = REGISTRY.register("jetstream_chestplate",
			() -> new JetstreamItem.Chestplate());
	public static final RegistryObject<Item> JETSTREAM_LIVE_HELMET = REGISTRY.register("jetstream_live_helmet",
			() -> new JetstreamLiveItem.Helmet());
	public static final RegistryObject<Item> DYSTOPIA = REGISTRY.register("dystopia", () -> new DystopiaItem());
	public static final RegistryObject<Item> DYSTOPIA_LIVE = REGISTRY.register("dystopia_live",
			() -> new DystopiaLiveItem());
	/**
	 * murasama_sheath and murasama_sheathed are two separate ids with separate classes; only the
	 * sheathed one is listed in the creative tab.
	 */
	public static final RegistryObject<Item> MURASAMA_SHEATH = REGISTRY.register("murasama_sheath",
			() -> new MurasamaSheathItem());
	public static final RegistryObject<Item> LETRANGER = REGISTRY.register("letranger", () -> new LetrangerItem());
	/**
	 * The _live entries, bloodlust_dual, murasama, nano_machines_chestplate, murasama_sheath and
	 * magnetic_force are not added in MgrrModTabs, so they do not appear in that tab.
	 */
	public static final RegistryObject<Item> LETRANGER_LIVE = REGISTRY.register("letranger_live",
			() -> new LetrangerLiveItem());
	public static final RegistryObject<Item> MONSOON_HELMET = REGISTRY.register("monsoon_helmet",
			() -> new MonsoonItem.Helmet());
	public static final RegistryObject<Item> MONSOON_LIVE_HELMET = REGISTRY.register("monsoon_live_helmet",
			() -> new MonsoonLiveItem.Helmet());
	public static final RegistryObject<Item> RAIDEN_HELMET = REGISTRY.register("raiden_helmet",
			() -> new RaidenItem.Helmet());
	public static final RegistryObject<Item> RAIDEN_LIVE_HELMET = REGISTRY.register("raiden_live_helmet",
			() -> new RaidenLiveItem.Helmet());
	public static final RegistryObject<Item> MAGNETIC_FORCE = REGISTRY.register("magnetic_force",
			() -> new MagneticForceItem());
}
