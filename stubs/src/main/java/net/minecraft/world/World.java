// Stand-in for the game's world: keeps block states by position (a map; unset positions are air),
// tile entities, a list of entities, game and day time, a random and scheduled ticks, and calls the
// blocks' and entities' overrides as the game does. The host advances it with tick().
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld, AutoCloseable {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("overworld")); // OVERWORLD
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("the_nether")); // THE_NETHER
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("the_end")); // THE_END

	public final boolean field_72995_K; // isRemote
	public final Random field_73012_v = new Random(); // rand
	protected final WorldInfo field_72986_A; // worldInfo
	private final RegistryKey<World> dimensionKey;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
	private final Set<BlockPos> lightSources = new HashSet<>(), randomTickers = new java.util.LinkedHashSet<>();
	/** The heights holding a block, by column (x, z packed), for height and sky lookups. */
	private final Map<Long, java.util.TreeSet<Integer>> columns = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	final TickList<Block> blockTicks = new TickList<>(this, (pos, block) -> {
		BlockState s = func_180495_p(pos);
		if (s.func_177230_c() == block && this instanceof net.minecraft.world.server.ServerWorld sw)
			s.func_227033_a_(sw, pos, field_73012_v);
	});
	final TickList<Fluid> fluidTicks = new TickList<>(this, (pos, fluid) -> {
		FluidState f = func_204610_c(pos);
		if (f.func_206886_c() == fluid)
			f.func_206880_a(this, pos);
	});
	/** What the world was asked to show or sound; nothing is drawn or played. */
	public final List<String> particlesShown = new ArrayList<>(), soundsPlayed = new ArrayList<>();
	protected MinecraftServer server;
	protected net.minecraft.world.dimension.Dimension dimension;
	protected DimensionType dimensionType;
	/** The biome of each column (key: x, z packed); columns without one have the default biome. */
	public final Map<Long, Biome> biomes = new HashMap<>();
	public Function<BlockPos, Biome> defaultBiome = p -> null;
	public int randomTickSpeed = 3;
	private int updateDepth;

	protected World(WorldInfo info, RegistryKey<World> dimensionKey, boolean isRemote) {
		this.field_72986_A = info;
		this.dimensionKey = dimensionKey;
		this.field_72995_K = isRemote;
		// The later generation's dimension type, from the key (the host may set another).
		this.dimensionType = dimensionKey == field_234919_h_ ? DimensionType.NETHER : dimensionKey == field_234920_i_ ? DimensionType.END : DimensionType.OVERWORLD;
	}

	// ---- identity

	@Override
	public World func_201672_e() {
		return this;
	}

	public RegistryKey<World> func_234923_W_() { // getDimensionKey
		return dimensionKey;
	}

	@Override
	public net.minecraft.world.dimension.Dimension func_201675_m() {
		if (dimension == null) // older generation: the dimension of this world's key
			dimension = new net.minecraft.world.dimension.Dimension(net.minecraft.world.dimension.DimensionType.getOrCreate(dimensionKey.func_240901_a_()));
		return dimension;
	}

	@Override
	public DimensionType func_230315_m_() {
		return dimensionType;
	}

	public MinecraftServer func_73046_m() { // getServer
		return server;
	}

	@Override
	public DynamicRegistries func_241828_r() { // getDynamicRegistries
		return DynamicRegistries.func_239770_b_();
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	public GameRules func_82736_K() { // getGameRules
		return field_72986_A.func_82574_x();
	}

	// ---- time and weather

	public long func_82737_E() { // getGameTime
		return field_72986_A.func_82573_f();
	}

	public long func_72820_D() { // getDayTime
		return field_72986_A.func_76073_f();
	}

	public void func_72877_b(long time) { // setDayTime
		field_72986_A.func_76068_b(time);
	}

	public float func_72826_c(float partialTicks) { // getCelestialAngle
		double d0 = MathHelper.func_191273_b((double) func_72820_D() / 24000.0D - 0.25D, 1.0D);
		double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;
		return (float) (d0 * 2.0D + d1) / 3.0F;
	}

	public int func_242414_af() { // getMoonPhase
		return (int) (func_72820_D() / 24000L % 8L + 8L) % 8;
	}

	public int func_175657_ab() { // getSkylightSubtracted
		float f1 = 1.0F - (MathHelper.func_76134_b(func_72826_c(1.0F) * ((float) Math.PI * 2F)) * 2.0F + 0.5F);
		f1 = 1.0F - MathHelper.func_76131_a(f1, 0.0F, 1.0F);
		f1 = (float) ((double) f1 * (1.0D - (double) (func_72867_j(1.0F) * 5.0F) / 16.0D));
		f1 = (float) ((double) f1 * (1.0D - (double) (func_72819_i(1.0F) * 5.0F) / 16.0D));
		return (int) ((1.0F - f1) * 11.0F);
	}

	public boolean func_72935_r() { // isDaytime: never where the sun stands still (the nether, the end)
		return !dimensionType.hasFixedTime() && func_175657_ab() < 4;
	}

	public float func_72867_j(float partialTicks) { // getRainStrength
		return field_72986_A.func_76061_m() ? 1.0F : 0.0F;
	}

	public float func_72819_i(float partialTicks) { // getThunderStrength
		return field_72986_A.func_76061_m() && field_72986_A.func_76059_o() ? 1.0F : 0.0F;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa(), func_72820_D(), 0L, (func_242414_af() == 0 ? 1.0F : 0.0F));
	}

	// ---- blocks

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	@Override
	public FluidState func_204610_c(BlockPos pos) {
		return func_180495_p(pos).func_204520_s();
	}

	public boolean func_189509_E(BlockPos pos) { // isOutsideBuildHeight
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	/** The positions holding a block other than air (a copy). */
	public Map<BlockPos, BlockState> getBlockStates() {
		return new HashMap<>(blocks);
	}

	/**
	 * setBlockState. Flags as the game's: 1 notifies neighbours (neighborChanged), 2 sends the change
	 * to clients, 16 skips the neighbours' shape updates, 64 means the block is moving. The old
	 * state's onReplaced and the new state's onBlockAdded are called.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (func_189509_E(pos))
			return false;
		pos = pos.func_185334_h();
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		long col = column(pos.func_177958_n(), pos.func_177952_p());
		if (state == Blocks.field_150350_a.func_176223_P()) {
			blocks.remove(pos);
			java.util.TreeSet<Integer> ys = columns.get(col);
			if (ys != null)
				ys.remove(pos.func_177956_o());
		} else {
			blocks.put(pos, state);
			columns.computeIfAbsent(col, k -> new java.util.TreeSet<>()).add(pos.func_177956_o());
		}
		if (state.func_185906_d() > 0)
			lightSources.add(pos);
		else
			lightSources.remove(pos);
		if (state.func_204519_t())
			randomTickers.add(pos);
		else
			randomTickers.remove(pos);
		boolean moving = (flags & 64) != 0;
		if (!field_72995_K)
			old.func_196947_b(this, pos, state, moving);
		if (func_180495_p(pos) != state)
			return true;
		if (!field_72995_K) {
			state.func_215705_a(this, pos, old, moving);
			if (state.hasTileEntity() && tileEntities.get(pos) == null) {
				TileEntity te = state.func_177230_c().createTileEntity(state, this);
				if (te != null)
					func_175690_a(pos, te);
			}
		}
		if ((flags & 2) != 0)
			func_184138_a(pos, old, state, flags);
		if (!field_72995_K && (flags & 1) != 0)
			func_195593_d(pos, old.func_177230_c());
		if ((flags & 16) == 0 && updateDepth < 512) {
			updateDepth++;
			try {
			for (Direction d : Direction.values()) {
				BlockPos np = pos.func_177972_a(d);
				BlockState ns = func_180495_p(np);
				if (ns.func_196958_f())
					continue;
				BlockState updated = ns.func_196956_a(d.func_176734_d(), func_180495_p(pos), this, np, pos);
				if (updated != ns) {
					if (updated.func_196958_f()) {
						if (!field_72995_K)
							func_225521_a_(np, (flags & 32) == 0, null);
					} else
						func_180501_a(np, updated, flags & ~33);
				}
			}
			} finally {
				updateDepth--;
			}
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) { // setBlockState
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217377_a(BlockPos pos, boolean isMoving) { // removeBlock
		return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3 | (isMoving ? 64 : 0));
	}

	/** destroyBlock: drops what the block's getDrops computes (as item entities), then sets the fluid's block or air. */
	@Override
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		func_217379_c(2001, pos, 0);
		if (dropBlock)
			Block.func_220054_a(state, this, pos, func_175625_s(pos), entity, ItemStack.field_190927_a);
		return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3);
	}

	/** notifyBlockUpdate: tells clients that a block changed; the stand-in only records it. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** notifyNeighborsOfStateChange: calls neighborChanged on the six neighbours. */
	public void func_195593_d(BlockPos pos, Block block) {
		for (Direction d : Direction.values())
			func_190524_a(pos.func_177972_a(d), block, pos);
	}

	/** neighborChanged: the block at pos hears that the block at fromPos changed. */
	public void func_190524_a(BlockPos pos, Block fromBlock, BlockPos fromPos) {
		if (!field_72995_K)
			func_180495_p(pos).func_215697_a(this, pos, fromBlock, fromPos, false);
	}

	// ---- tile entities

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity te) { // setTileEntity
		if (te == null || func_189509_E(pos))
			return;
		pos = pos.func_185334_h();
		te.func_226984_a_(this, pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
	}

	public void func_175713_t(BlockPos pos) { // removeTileEntity
		TileEntity te = tileEntities.remove(pos);
		if (te != null)
			te.func_145843_s();
	}

	// ---- entities

	@Override
	public boolean func_217376_c(Entity entity) { // addEntity
		if (entity == null || entities.contains(entity))
			return false;
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** Takes the entity out of this world's list (the entity stays as it is). */
	public void removeEntityFromList(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public List<Entity> getAllEntities() {
		return Collections.unmodifiableList(new ArrayList<>(entities));
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof PlayerEntity p)
				out.add(p);
		return out;
	}

	@Override
	public boolean func_226668_i_(Entity entity) {
		for (Entity e : entities)
			if (e != entity && !e.field_70128_L && e.func_174813_aQ().func_72326_a(entity.func_174813_aQ()))
				return false;
		return true;
	}

	@Override
	public boolean func_72953_d(AxisAlignedBB box) {
		for (BlockPos p : BlockPos.func_218278_a(new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c),
				new BlockPos(box.field_72336_d - 1.0E-7, box.field_72337_e - 1.0E-7, box.field_72334_f - 1.0E-7)))
			if (!func_204610_c(p).func_206888_e())
				return true;
		return false;
	}

	// ---- light, height, biome

	private static long column(int x, int z) {
		return ((long) x << 32) ^ (z & 0xFFFFFFFFL);
	}

	@Override
	public boolean func_226660_f_(BlockPos pos) {
		java.util.TreeSet<Integer> ys = columns.get(column(pos.func_177958_n(), pos.func_177952_p()));
		if (ys != null)
			for (int y : ys.tailSet(pos.func_177956_o(), false)) {
				BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
				if (func_180495_p(p).func_200016_a(this, p) > 0)
					return false;
			}
		return true;
	}

	/** The sky light (15 in open sky, less the day's darkening and the amount) or the brightest block light nearby. */
	@Override
	public int func_201669_a(BlockPos pos, int amount) {
		int sky = func_226660_f_(pos) && (dimensionType == null || dimensionType.func_236037_d_()) ? 15 - amount : 0;
		int block = 0;
		for (BlockPos src : lightSources) {
			int l = func_180495_p(src).getLightValue(this, src) - (int) Math.round(Math.abs(src.func_177958_n() - pos.func_177958_n())
					+ Math.abs(src.func_177956_o() - pos.func_177956_o()) + Math.abs(src.func_177952_p() - pos.func_177952_p()));
			block = Math.max(block, l);
		}
		return Math.max(Math.max(0, sky), block);
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		java.util.TreeSet<Integer> ys = columns.get(column(x, z));
		if (ys != null)
			for (int y : ys.descendingSet())
				if (type.func_222684_d().test(func_180495_p(new BlockPos(x, y, z))))
					return y + 1;
		return 0;
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		Biome b = biomes.get(column(pos.func_177958_n(), pos.func_177952_p()));
		return b != null ? b : defaultBiome.apply(pos);
	}

	public void setBiome(int x, int z, Biome biome) {
		biomes.put(column(x, z), biome);
	}

	// ---- redstone

	/** getStrongPower(pos): the strongest power the neighbours send strongly into this block. */
	public int func_175676_y(BlockPos pos) {
		int i = 0;
		for (Direction d : Direction.values())
			i = Math.max(i, func_175627_a(pos.func_177972_a(d), d));
		return i;
	}

	public int func_175627_a(BlockPos pos, Direction direction) { // getStrongPower
		return func_180495_p(pos).func_185893_b(this, pos, direction);
	}

	/** getRedstonePower: weak power from pos towards facing, or the strong power into a solid block. */
	public int func_175651_c(BlockPos pos, Direction facing) {
		BlockState s = func_180495_p(pos);
		int weak = s.func_185911_a(this, pos, facing);
		return s.func_215686_e(this, pos) ? Math.max(weak, func_175676_y(pos)) : weak;
	}

	public boolean func_175709_b(BlockPos pos, Direction side) { // isSidePowered
		return func_175651_c(pos, side) > 0;
	}

	public boolean func_175640_z(BlockPos pos) { // isBlockPowered
		for (Direction d : Direction.values())
			if (func_175709_b(pos.func_177972_a(d), d))
				return true;
		return false;
	}

	public int func_175687_A(BlockPos pos) { // getRedstonePowerFromNeighbors
		int i = 0;
		for (Direction d : Direction.values())
			i = Math.max(i, func_175651_c(pos.func_177972_a(d), d));
		return i;
	}

	// ---- sound, particles, events (recorded only)

	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
		particlesShown.add(particle + " at " + x + "," + y + "," + z);
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound
		soundsPlayed.add((sound == null ? "null" : String.valueOf(sound.getRegistryName())) + " at " + x + "," + y + "," + z);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { // playSound (client)
		func_184148_a(null, x, y, z, sound, category, volume, pitch);
	}

	@Override
	public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) {
	}

	// ---- explosions

	public Explosion func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) { // createExplosion
		return func_217398_a(entity, x, y, z, strength, false, mode);
	}

	public Explosion func_217398_a(Entity entity, double x, double y, double z, float strength, boolean causesFire, Explosion.Mode mode) { // createExplosion
		Explosion e = new Explosion(this, entity, x, y, z, strength, causesFire, mode);
		e.func_77278_a();
		e.func_77279_a(true);
		return e;
	}

	// ---- ticks

	@Override
	public ITickList<Block> func_205220_G_() {
		return blockTicks;
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return fluidTicks;
	}

	/**
	 * One game tick, as the host advances time: game and day time move on, due scheduled block and
	 * fluid ticks run (the block's tick override), blocks that tick randomly get random ticks, tile
	 * entities and entities tick, and entities touching blocks trigger the blocks' walk-on and
	 * collision overrides. Removed entities leave the list.
	 */
	public void tick() {
		field_72986_A.func_82572_b(func_82737_E() + 1L);
		field_72986_A.func_76068_b(func_72820_D() + 1L);
		if (!field_72995_K) {
			blockTicks.runDue(func_82737_E());
			fluidTicks.runDue(func_82737_E());
			randomTicks();
		}
		for (TileEntity te : new ArrayList<>(tileEntities.values()))
			if (te instanceof ITickableTileEntity t && !te.func_145837_r())
				t.func_73660_a();
		for (Entity e : new ArrayList<>(entities)) {
			if (e.field_70128_L)
				continue;
			e.field_70173_aa++;
			e.func_70071_h_();
			if (!e.field_70128_L && e.field_70170_p == this)
				doBlockCollisions(e);
		}
		entities.removeIf(e -> e.field_70128_L || e.field_70170_p != this);
	}

	private void randomTicks() {
		if (randomTickSpeed <= 0 || !(this instanceof net.minecraft.world.server.ServerWorld sw))
			return;
		for (BlockPos pos : new ArrayList<>(randomTickers))
			if (field_73012_v.nextInt(4096) < randomTickSpeed && func_180495_p(pos).func_204519_t())
				func_180495_p(pos).func_227034_b_(sw, pos, field_73012_v);
	}

	/** The game's block collisions of a moving entity: onEntityCollision for blocks it is in, onEntityWalk for the block it stands on. */
	protected void doBlockCollisions(Entity e) {
		AxisAlignedBB box = e.func_174813_aQ();
		for (BlockPos p : BlockPos.func_218278_a(new BlockPos(box.field_72340_a + 0.001, box.field_72338_b + 0.001, box.field_72339_c + 0.001),
				new BlockPos(box.field_72336_d - 0.001, box.field_72337_e - 0.001, box.field_72334_f - 0.001))) {
			BlockState s = func_180495_p(p);
			if (!s.func_196958_f())
				s.func_196950_a(this, p, e);
		}
		if (e.field_70122_E) {
			BlockPos below = new BlockPos(e.func_226277_ct_(), e.func_226278_cu_() - 0.2, e.func_226281_cx_());
			BlockState s = func_180495_p(below);
			if (!s.func_196958_f())
				s.func_177230_c().func_176199_a(this, below, e);
		}
	}

	// ---- what a player does to blocks (routed as the game's interaction manager does)

	/** Right-click on a block face: the block's onBlockActivated first, then the held item's use (which places block items). */
	public ActionResultType rightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5 + face.func_82601_c() * 0.5,
				pos.func_177956_o() + 0.5 + face.func_96559_d() * 0.5, pos.func_177952_p() + 0.5 + face.func_82599_e() * 0.5), face, pos, false);
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_225608_bj_() || stack.func_190926_b()) { // a sneaking player with an item uses the item only
			ActionResultType r = func_180495_p(pos).func_227031_a_(this, player, hand, hit);
			if (r.func_226246_a_())
				return r;
		}
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		return stack.func_196084_a(new ItemUseContext(player, hand, hit));
	}

	/** A player breaks the block: onBlockHarvested, removal, onPlayerDestroy, then harvestBlock (drops) unless creative or the block needs a tool the held item lacks. */
	public boolean playerBreakBlock(PlayerEntity player, BlockPos pos) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		TileEntity te = func_175625_s(pos);
		state.func_177230_c().func_176208_a(this, pos, state, player);
		boolean removed = func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3);
		if (removed)
			state.func_177230_c().func_176206_d(this, pos, state);
		if (removed && !player.func_184812_l_() && net.minecraftforge.common.ForgeHooks.canHarvestBlock(state, player, this, pos))
			state.func_177230_c().func_180657_a(this, player, pos, state, te, player.func_184614_ca().func_77946_l());
		return removed;
	}

	/** Calls the block's animateTick as a client would each frame (it only shows particles). */
	public void animateTick(BlockPos pos) {
		BlockState s = func_180495_p(pos);
		s.func_177230_c().func_180655_c(s, this, pos, field_73012_v);
	}

	@Override
	public void close() {
	}

	public static class TickList<T> implements ITickList<T> {
		private final World world;
		private final java.util.function.BiConsumer<BlockPos, T> runner;
		private final List<Object[]> pending = new ArrayList<>();

		TickList(World world, java.util.function.BiConsumer<BlockPos, T> runner) {
			this.world = world;
			this.runner = runner;
		}

		@Override
		public boolean func_205359_a(BlockPos pos, T target) {
			for (Object[] o : pending)
				if (o[0].equals(pos) && o[1] == target)
					return true;
			return false;
		}

		@Override
		public boolean func_205361_b(BlockPos pos, T target) {
			return func_205359_a(pos, target);
		}

		@Override
		public void func_205362_a(BlockPos pos, T target, int delay, TickPriority priority) {
			if (!func_205359_a(pos, target))
				pending.add(new Object[] { pos.func_185334_h(), target, world.func_82737_E() + delay, priority });
		}

		@SuppressWarnings("unchecked")
		void runDue(long now) {
			List<Object[]> due = new ArrayList<>();
			for (Object[] o : pending)
				if ((long) o[2] <= now)
					due.add(o);
			due.sort((a, b) -> a[2].equals(b[2]) ? ((TickPriority) a[3]).compareTo((TickPriority) b[3]) : Long.compare((long) a[2], (long) b[2]));
			pending.removeAll(due);
			for (Object[] o : due)
				runner.accept((BlockPos) o[0], (T) o[1]);
		}
	}
}
