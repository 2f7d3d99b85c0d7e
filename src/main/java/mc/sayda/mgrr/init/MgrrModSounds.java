/*
 * Registers the mod's sound events in the mgrr namespace through one deferred register. Each entry
 * pairs a registry name with a SoundEvent built by SoundEvent.m_262824_ from a ResourceLocation
 * with the same namespace and path, so every sound's id and its location match. Nothing is created
 * until the registry fires, and each RegistryObject can be resolved only after that.
 */
package mc.sayda.mgrr.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModSounds {
	/**
	 * The namespace here must equal the one in every ResourceLocation below, or a sound's registry
	 * id and its own location would differ.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"mgrr");
	/**
	 * For example, this entry yields registry id mgrr:collective_consciousness and a SoundEvent
	 * whose location is the same mgrr:collective_consciousness.
	 */
	public static final RegistryObject<SoundEvent> COLLECTIVE_CONSCIOUSNESS = REGISTRY.register(
			"collective_consciousness",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "collective_consciousness")));
	/**
	 * The lambda runs only when the registry event fires, so each SoundEvent is built at
	 * registration, not when the class loads.
	 */
	public static final RegistryObject<SoundEvent> IT_HAS_TO_BE_THIS_WAY = REGISTRY.register("it_has_to_be_this_way",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "it_has_to_be_this_way")));
	public static final RegistryObject<SoundEvent> THE_HOT_WIND_IS_BLOWING = REGISTRY.register(
			"the_hot_wind_is_blowing",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "the_hot_wind_is_blowing")));
	public static final RegistryObject<SoundEvent> THE_ONLY_THING_I_KNOW_FOR_REAL = REGISTRY.register(
			"the_only_thing_i_know_for_real",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "the_only_thing_i_know_for_real")));
	public static final RegistryObject<SoundEvent> RED_SUN = REGISTRY.register("red_sun",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "red_sun")));
	public static final RegistryObject<SoundEvent> RULES_OF_NATURE = REGISTRY.register("rules_of_nature",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "rules_of_nature")));
	public static final RegistryObject<SoundEvent> A_SOUL_CANT_BE_CUT = REGISTRY.register("a_soul_cant_be_cut",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "a_soul_cant_be_cut")));
	public static final RegistryObject<SoundEvent> THE_STAINS_OF_TIME = REGISTRY.register("the_stains_of_time",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "the_stains_of_time")));
	public static final RegistryObject<SoundEvent> A_STRANGER_I_REMAIN = REGISTRY.register("a_stranger_i_remain",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "a_stranger_i_remain")));
	public static final RegistryObject<SoundEvent> SAM_DANCE = REGISTRY.register("sam_dance",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "sam_dance")));
	/**
	 * Names stay lower-case with underscores because ResourceLocation paths accept only lower-case
	 * letters, digits and a few symbols; a capital letter would throw when the location is built.
	 */
	public static final RegistryObject<SoundEvent> SUNDOWNER_SPLIT = REGISTRY.register("sundowner_split",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "sundowner_split")));
	/**
	 * Renaming an entry means changing the string in both places, the register name and the
	 * ResourceLocation path, to keep them equal.
	 */
	public static final RegistryObject<SoundEvent> GEAR_CLICK = REGISTRY.register("gear_click",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "gear_click")));
	public static final RegistryObject<SoundEvent> RAIDEN_RIP = REGISTRY.register("raiden_rip",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "raiden_rip")));
	public static final RegistryObject<SoundEvent> ARMSTRONG_NANOMACHINES = REGISTRY.register("armstrong_nanomachines",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "armstrong_nanomachines")));
	public static final RegistryObject<SoundEvent> SAM_SLICE = REGISTRY.register("sam_slice",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "sam_slice")));
	public static final RegistryObject<SoundEvent> MONSOON_YOU_LOST = REGISTRY.register("monsoon_you_lost",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "monsoon_you_lost")));
	public static final RegistryObject<SoundEvent> MISTRAL_TRY_HIT = REGISTRY.register("mistral_try_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "mistral_try_hit")));
	public static final RegistryObject<SoundEvent> YOUR_MEMES_END_HERE = REGISTRY.register("your_memes_end_here",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "your_memes_end_here")));
	/**
	 * Entries ending in voice follow the same pattern as the rest; the path is the whole string,
	 * so this id is mgrr:samvoice.
	 */
	public static final RegistryObject<SoundEvent> SAMVOICE = REGISTRY.register("samvoice",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "samvoice")));
	public static final RegistryObject<SoundEvent> SUNDOWNERVOICE = REGISTRY.register("sundownervoice",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "sundownervoice")));
	public static final RegistryObject<SoundEvent> MONSOONVOICE = REGISTRY.register("monsoonvoice",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "monsoonvoice")));
	public static final RegistryObject<SoundEvent> MISTRALVOICE = REGISTRY.register("mistralvoice",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "mistralvoice")));
	/**
	 * Code that plays a sound reads it through get(), which throws if called before this register
	 * has been processed.
	 */
	public static final RegistryObject<SoundEvent> ARMSTRONGVOICE = REGISTRY.register("armstrongvoice",
			() -> SoundEvent.m_262824_(new ResourceLocation("mgrr", "armstrongvoice")));
}
