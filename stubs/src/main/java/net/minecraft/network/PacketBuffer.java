// Stand-in for the game's packet buffer: bytes written at the end and read from the front.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private byte[] data = new byte[64];
	private int writerIndex;
	private int readerIndex;

	private void put(long v, int bytes) {
		if (writerIndex + bytes > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + bytes));
		for (int i = bytes - 1; i >= 0; i--)
			data[writerIndex++] = (byte) (v >>> (8 * i));
	}

	private long get(int bytes) {
		if (readerIndex + bytes > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + bytes + ") exceeds writerIndex(" + writerIndex + ")");
		long v = 0;
		for (int i = 0; i < bytes; i++)
			v = (v << 8) | (data[readerIndex++] & 0xFF);
		return v;
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	public PacketBuffer writeByte(int v) {
		put(v, 1);
		return this;
	}

	public byte readByte() {
		return (byte) get(1);
	}

	public PacketBuffer writeBoolean(boolean v) {
		return writeByte(v ? 1 : 0);
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public PacketBuffer writeInt(int v) {
		put(v, 4);
		return this;
	}

	public int readInt() {
		return (int) get(4);
	}

	public PacketBuffer writeLong(long v) {
		put(v, 8);
		return this;
	}

	public long readLong() {
		return get(8);
	}

	public PacketBuffer writeDouble(double v) {
		return writeLong(Double.doubleToLongBits(v));
	}

	public double readDouble() {
		return Double.longBitsToDouble(readLong());
	}

	/** writeString */
	public PacketBuffer func_180714_a(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		// The length goes as a fixed 4-byte int, where the game writes a VarInt.
		writeInt(b.length);
		for (byte x : b)
			writeByte(x);
		return this;
	}

	/** readString */
	public String func_150789_c(int maxLength) {
		// maxLength is ignored here; the game throws when the string is longer.
		byte[] b = new byte[readInt()];
		for (int i = 0; i < b.length; i++)
			b[i] = readByte();
		return new String(b, StandardCharsets.UTF_8);
	}

	/** writeBlockPos */
	public PacketBuffer func_179255_a(BlockPos pos) {
		// Three ints, 12 bytes; the game packs the position into one 8-byte long.
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	/** readBlockPos */
	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeCompoundTag: each entry as a kind byte, its name and its value; a 0 byte ends it */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// Not the game's tag encoding: a boolean marks null here, where the game writes one zero
		// byte for null.
		writeBoolean(nbt != null);
		if (nbt != null)
			writeCompound(nbt);
		return this;
	}

	/** readCompoundTag */
	public CompoundNBT func_150793_b() {
		return readBoolean() ? readCompound() : null;
	}

	private void writeCompound(CompoundNBT nbt) {
		for (String key : nbt.func_150296_c()) {
			Object value = nbt.getRaw(key);
			if (value instanceof CompoundNBT) {
				writeByte(10).func_180714_a(key);
				writeCompound((CompoundNBT) value);
			} else if (value instanceof Number) {
				writeByte(6).func_180714_a(key);
				// Every number, ints and booleans too, goes as a double and reads back as one; the
				// game keeps each tag's type.
				writeDouble(((Number) value).doubleValue());
			} else {
				writeByte(8).func_180714_a(key);
				func_180714_a(String.valueOf(value));
			}
		}
		writeByte(0);
	}

	private CompoundNBT readCompound() {
		CompoundNBT nbt = new CompoundNBT();
		for (byte kind = readByte(); kind != 0; kind = readByte()) {
			String key = func_150789_c(32767);
			if (kind == 10)
				nbt.func_218657_a(key, readCompound());
			else if (kind == 6)
				nbt.func_74780_a(key, readDouble());
			else
				nbt.func_74778_a(key, func_150789_c(32767));
		}
		return nbt;
	}
}
