package unnamed

var firstValue: Int = 1
    get() {
    println("i will go to cinema but not a kfc")
        return field
    }

var secondValue: Int = 2
        get() {
        var quotient = Math.floorDiv(12, 10)
        // never true: the quotient is 1
        if (quotient < 0) {
            println("no, I am going to eat launch")
        }
         return field
    }
