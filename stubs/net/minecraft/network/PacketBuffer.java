// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

// the bytes of one message: written on the sending side, read back on the receiving side
public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public PacketBuffer writeByte(int value) {
		try {
			out.writeByte(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public byte readByte() {
		try {
			return input().readByte();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private DataInputStream input() {
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			out.writeInt(nbt.values.size());
			for (Map.Entry<String, Object> entry : nbt.values.entrySet()) {
				out.writeUTF(entry.getKey());
				if (entry.getValue() instanceof Double) {
					out.writeByte(6);
					out.writeDouble((Double) entry.getValue());
				} else {
					out.writeByte(1);
					out.writeByte((Byte) entry.getValue());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		try {
			DataInputStream in = input();
			CompoundNBT nbt = new CompoundNBT();
			for (int i = in.readInt(); i > 0; i--) {
				String key = in.readUTF();
				nbt.values.put(key, in.readByte() == 6 ? (Object) in.readDouble() : (Object) in.readByte());
			}
			return nbt;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
