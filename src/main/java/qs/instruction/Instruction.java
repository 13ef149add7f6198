package qs.instruction;

/**
 * One queued job for an InstructionHandler: a code (what), two int arguments and an object.
 * obtain builds it for a handler and send queues it there; the handler's thread then hands it to
 * InstructionHandler.handleInstruction.
 */
public class Instruction {
    public int what;
    public int arg1;
    public int arg2;
    public Object obj;

    private final InstructionHandler target;

    private Instruction(InstructionHandler target, int what, int arg1, int arg2, Object obj) {
        this.target = target;
        this.what = what;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.obj = obj;
    }

    public static Instruction obtain(InstructionHandler target, int what) {
        return new Instruction(target, what, 0, 0, null);
    }

    public static Instruction obtain(InstructionHandler target, int what, Object obj) {
        return new Instruction(target, what, 0, 0, obj);
    }

    public static Instruction obtain(InstructionHandler target, int what, int arg1, int arg2, Object obj) {
        return new Instruction(target, what, arg1, arg2, obj);
    }

    /** Queues this instruction on its handler; returns false when there is no handler. */
    public boolean send() {
        return target != null && target.enqueue(this);
    }
}
