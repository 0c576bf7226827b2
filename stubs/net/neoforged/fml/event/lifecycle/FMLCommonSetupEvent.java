// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;
public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    private final java.util.List<Runnable> work = new java.util.ArrayList<>();
    /**
     * Returns nothing here; NeoForge's returns a CompletableFuture.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runQueuedWork() { work.forEach(Runnable::run); }
}
