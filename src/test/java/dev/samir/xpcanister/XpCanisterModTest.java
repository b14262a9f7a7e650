package dev.samir.xpcanister;

/** Every job again, through the Forge start. */
public class XpCanisterModTest extends XpCanisterNeoForgeTest {
	{
		mod = XpCanisterMod.class;
	}
}
