// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.nbt.CompoundNBT;

// the bytes of one message, in the netty buffer it wraps: written on the sending side, read back on the receiving side
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try (ByteBufOutputStream out = new ByteBufOutputStream(buf)) {
			out.writeInt(nbt.values.size());
			for (Map.Entry<String, Object> entry : nbt.values.entrySet()) {
				out.writeUTF(entry.getKey());
				// Only double and byte values are written, so any other entry fails the Byte cast;
				// Minecraft writes every tag type in its own binary format.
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
		try (ByteBufInputStream in = new ByteBufInputStream(buf)) {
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
