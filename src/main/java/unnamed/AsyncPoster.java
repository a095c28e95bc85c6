package unnamed;

/**
 * Posts events in background.
 */
public class AsyncPoster implements Runnable, Poster {

    public final PendingPostQueue pendingPosts;
    public final EventBusHelper eventBus;

    public AsyncPoster(EventBusHelper eventBus) {
        this.eventBus = eventBus;
        pendingPosts = new PendingPostQueue();
    }

    @Override
    public void post(Subscriber subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        pendingPosts.enqueue(pendingPost);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = pendingPosts.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }
}
