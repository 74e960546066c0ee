// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

// named values: doubles, ints, strings, booleans (stored as bytes) and nested tags
public class CompoundNBT implements INBT {
	public final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		// Only a stored double is read; Minecraft converts any numeric tag.
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		// Only a stored int is read; Minecraft converts any numeric tag, such as a double.
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return Byte.valueOf((byte) 1).equals(values.get(key));
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	public INBT func_74781_a(String key) {
		Object value = values.get(key);
		return value instanceof INBT ? (INBT) value : null;
	}
}
